package views;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

    /** Closes the soft keyboard that the view's window shows. */
    public static void hideKeyboard(View view) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** An input field: its keyboard's done key closes the keyboard. */
    public static void setupInput(final android.widget.EditText input) {
        prepareEditText(input);
    }

    /** A phone number field: its keyboard's done key closes the keyboard. */
    public static void prepareEditText(final android.widget.EditText input) {
        input.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(view);
            }
            return false;
        });
    }

    /** Shows the view, or takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A list's container shown again (or taken out of the layout). */
    public static void setActive(View view, boolean active) {
        setVisible(view, active);
    }

    /** A screen's main container shown again (or taken out of the layout). */
    public static void setupContainer(View view, boolean shown) {
        setVisible(view, shown);
    }

    /** The input takes the focus and the soft keyboard opens on it. */
    public static void showKeyboard(EditText input) {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The app's text style on an input (16 sp, as the screens' own texts): set again as its focus changes. */
    public static void applyTextStyle(android.widget.TextView view) {
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 16f);
    }

    /** Focuses the field and opens the soft keyboard for it (showKeyboard). */
    public static void focusInput(EditText input) {
        showKeyboard(input);
    }

    /** The field takes the focus and the soft keyboard opens on it (showKeyboard). */
    public static void requestFocus(EditText input) {
        showKeyboard(input);
    }

    /** A screen's main container shown again (or taken out of the layout). */
    public static void setLayoutEnabled(View view, boolean enabled) {
        setVisible(view, enabled);
    }

    /** The field's keyboard: focused and open when the screen shows it. */
    public static void setUpKeyboard(EditText input) {
        showKeyboard(input);
    }

    /** The field's done key closes the keyboard. */
    public static void setUpInput(EditText input) {
        prepareEditText(input);
    }
}
