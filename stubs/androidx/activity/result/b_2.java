package androidx.activity.result;

/** Stand-in for androidx.activity.result.ActivityResultCallback with onActivityResult under its obfuscated name a. */
public interface b_2<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
