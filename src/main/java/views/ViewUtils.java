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

    /** Focuses the field and opens the soft keyboard for it. */
    public static void focusInput(android.widget.EditText input) {
        input.requestFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The field's keyboard: focused and open when the screen shows it. */
    public static void setUpKeyboard(android.widget.EditText input) {
        focusInput(input);
    }

    /** The field's done key closes the keyboard. */
    public static void setUpInput(final android.widget.EditText input) {
        input.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                        view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return false;
        });
    }
}
