/*
 * Bundles several unrelated callbacks into one class: the int kind, fixed at construction, picks
 * the job apply runs, and target holds the object that job works on. Kind 2 posts a gzipped JSON
 * request over HttpURLConnection and turns the reply into a TransportBackend.Response. Kind 4
 * folds database cursor rows into a map of sets. The other kinds hand a User or content response
 * to a repository or presenter. Every method casts target to one fixed type, so calling a method
 * on a handler built with another kind of target fails with a ClassCastException.
 */
package app.map;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.z0_2;

import callbacks.DisposableCallback;

import com.app.seven.main.map.MapFragment;
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.points.PointsMainPresenter;
import com.zalnetia.core.screens.rating.RatingPresenter;
import com.zalnetia.core.screens.receipt.ReceiptPresenter;

import delivery.TransportBackend;

import dk.releaze.seveneleven.R;

import encoding.EncodingException;

import inspector.PaymentFragment;
import inspector.SaveTransactionJob;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import keys.ContextKey;

import logging.LogHelper;

import mapview.GoogleMapWrapper;

import storage.DatabaseOpener;

import strings.StringHelper;

import transport.LogResponse;

public final class ActionHandler implements GoogleMapWrapper.OnLayoutReadyListener, androidx.activity.result.b_2,
        DatabaseOpener.DatabaseOpenCallback, DisposableCallback {
    /**
     * Selects the branch in apply; any value other than 2 or 4 through 8 falls to the default
     * ReceiptPresenter branch.
     */
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // callbacks.DisposableCallback
    public final Object apply(Object input) {
        // Every throwable, including the checked ones from networking and parsing, leaves through
        // sneakyThrow because apply declares no checked exceptions.
        try {
            switch (this.kind) {
                case 2:
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.Request request = (TransportBackend.Request) input;
                    LogHelper.debug(request.url, "CctTransportBackend", "Making request to: %s");
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 s, while the read timeout comes from the
                    // backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 goes back to the caller
                    // with its Location, as handled below.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Only failures while writing the gzipped body are mapped to 500/400; later errors propagate.
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        // Closing the gzip stream at the end of this block writes the gzip
                        // trailer, so the compressed body is complete before the response is read.
                        backend.encoder.encode(new BufferedWriter(new OutputStreamWriter(gzipStream)), request.body);
                    } catch (ConnectException | UnknownHostException e) {
                        Log.e(LogHelper.tag("CctTransportBackend"), "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Log.e(LogHelper.tag("CctTransportBackend"), "Couldn't encode request, returning with 400", e);
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    Log.i(LogHelper.tag("CctTransportBackend"), StringHelper.concat("Status Code: ", responseCode));
                    Log.i(LogHelper.tag("CctTransportBackend"), "Content-Type: " + connection.getHeaderField("Content-Type"));
                    Log.i(LogHelper.tag("CctTransportBackend"), "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        // A malformed Location makes the URL constructor throw, and that escapes
                        // through sneakyThrow instead of producing a Response.
                        return new TransportBackend.Response(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 code, such as 204 or 503, returns without reading the body
                    // and with a wait of 0.
                    if (responseCode != 200) {
                        return new TransportBackend.Response(responseCode, null, 0L);
                    }
                    // The body is gunzipped only when the reply's Content-Encoding is gzip;
                    // otherwise it is read raw, and only waitMillis is kept from the parsed
                    // LogResponse.
                    try (InputStream inputStream = connection.getInputStream();
                            InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                    ? new GZIPInputStream(inputStream) : inputStream) {
                        long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
                        return new TransportBackend.Response(responseCode, null, waitMillis);
                    }
                case 4:
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    ContextKey defaultKey = DatabaseOpener.DEFAULT_KEY;
                    // Rows are grouped by the long in column 0. For rows (7,a,b), (7,c,d) and
                    // (9,e,f), key 7 ends with a set holding Entry(a,b) and Entry(c,d), and key 9
                    // holds Entry(e,f). A set already in the map is extended, not replaced.
                    while (cursor.moveToNext()) {
                        long rowId = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(rowId));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(rowId), set);
                        }
                        set.add(new DatabaseOpener.Entry(cursor.getString(1), cursor.getString(2)));
                    }
                    // The cursor is not closed here, so whoever supplied it must close it; an
                    // empty cursor leaves the map untouched.
                    return null;
                case 5:
                    // These branches only cast target and input and return what the static method
                    // returns; a wrong input type surfaces as a ClassCastException through the
                    // catch below.
                    return AuthRepository.buildCultureRequest((String) this.target, (User) input);
                case 6:
                    return ContentRepository.onLoadSingleContent((ContentRepository) this.target, (GetContentResponse) input);
                case 7:
                    return PointsMainPresenter.fetchTierStatus((PointsMainPresenter) this.target, (User) input);
                case 8:
                    return RatingPresenter.loadCategoriesForUser((RatingPresenter) this.target, (User) input);
                default:
                    return ReceiptPresenter.loadUserEmailFor((ReceiptPresenter) this.target, (User) input);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.activity.result.b_2
    public final void a(Object obj) {
        PaymentFragment fragment = (PaymentFragment) this.target;
        Uri uri = (Uri) obj;
        int flag = PaymentFragment.DEFAULT_FLAG;
        HttpTransaction transaction = fragment.getViewModel().transaction.d();
        if (uri != null && transaction != null) {
            z0_2.C(androidx.activity.l_2.n(fragment), null, new SaveTransactionJob(fragment, uri, transaction, null), 3);
        } else {
            Toast.makeText(fragment.requireContext(), R.string.chucker_save_failed_to_open_document, 0).show();
        }
    }

    @Override // mapview.GoogleMapWrapper.OnLayoutReadyListener
    public final void onLayoutReady() {
        MapFragment fragment = (MapFragment) this.target;
        int flag = MapFragment.DEFAULT_FLAG;
        // If metadataLayout is not found, this callback never expands the panel.
        View view = (LinearLayout) fragment.findCachedView(R.id.metadataLayout);
        if (view != null) {
            // Posting defers the expansion to the view's message queue instead of running it
            // inside the layout callback.
            view.post(new PanelExpander(fragment, 0));
        }
    }

    /**
     * Begins a transaction on the target database and returns null; nothing here ends it, so the
     * caller must end the transaction on the same database.
     */
    public final Object startTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        ContextKey defaultKey = DatabaseOpener.DEFAULT_KEY;
        database.beginTransaction();
        return null;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
