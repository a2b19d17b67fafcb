package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for androidx.appcompat.app.AlertDialog under its obfuscated names: a_2 = Builder(context,
 * theme) whose field a holds the params the code sets (f = message, k = cancelable), c = setPositiveButton,
 * b = setNegativeButton and a() = create (the params are applied to the real builder there).
 */
public final class b_2 {
    private b_2() {
    }

    /** The builder's params: f = message, k = cancelable. */
    public static final class Params {
        public CharSequence f;
        public boolean k = true;
    }

    public static final class a_2 {
        public final Params a = new Params();
        private final AlertDialog.Builder real;

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int themeResId) {
            real = new AlertDialog.Builder(context, themeResId);
        }

        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            real.setPositiveButton(text, listener);
            return this;
        }

        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            real.setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog a() {
            real.setMessage(a.f);
            real.setCancelable(a.k);
            return real.create();
        }
    }
}
