package views;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * View and message helpers the screens share (the app's Kotlin extension functions, rendered as a
 * class; the code imports it under several packages).
 */
public class ViewUtils {
    protected ViewUtils() {
    }

    /** A short toast with the message. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the view, or takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
