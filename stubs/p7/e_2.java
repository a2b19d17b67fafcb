package p7;

import com.google.android.gms.tasks.OnSuccessListener;

/** Stand-in for com.google.android.gms.tasks.OnSuccessListener with onSuccess under its obfuscated name c. */
public interface e_2 extends OnSuccessListener<Object> {
    void c(Object result);

    @Override
    default void onSuccess(Object result) {
        c(result);
    }
}
