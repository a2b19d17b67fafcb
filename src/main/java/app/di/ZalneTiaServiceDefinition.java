/*
 * Each call to a assembles a Retrofit client from Secrets' base URL and the client found in the
 * scope, turns it into a RetrofitAPI implementation, and returns that inside a ZalneTiaClient
 * together with the TokenStore from the scope.
 */
package app.di;

import ad.p_2;
import app.api.TokenStore;
import app.api.ZalneTiaClient;
import bd.j_2;
import bd.k_2;
import bd.t_2;
import com.google.gson.internal.Secrets;
import com.zalnetia.api.interfaces.RetrofitAPI;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ve.a_2;
import xe.b_2;

public final class ZalneTiaServiceDefinition extends k_2 implements p_2 {
    public static final ZalneTiaServiceDefinition INSTANCE = new ZalneTiaServiceDefinition();

    public ZalneTiaServiceDefinition() {
        super(2);
    }

    /**
     * The Retrofit API on the base URL from Secrets, over the OkHttpClient of this module, wrapped
     * in a ZalneTiaClient that signs each call with the salt.
     */
    @Override
    public final Object a(Object scope, Object parameters) {
        b_2 single = (b_2) scope;
        a_2 it = (a_2) parameters;
        j_2.f("$this$single", single);
        j_2.f("it", it);
        // Gson converts request and response bodies, and the RxJava2 adapter lets RetrofitAPI
        // methods return RxJava types; Retrofit rejects a base URL whose path does not end in "/",
        // so a wrong Secrets value fails here.
        RetrofitAPI api = new Retrofit.Builder()
                .baseUrl(Secrets.getInstance().getBaseUrl())
                .client((OkHttpClient) single.b(null, t_2.a(qd.w.class), null))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitAPI.class);
        // Secrets.getInstance() is read a second time for the salt; the TokenStore is looked up
        // only after the API has been built.
        return new ZalneTiaClient(api, Secrets.getInstance().getSalt(), (TokenStore) single.b(null, t_2.a(TokenStore.class), null));
    }
}
