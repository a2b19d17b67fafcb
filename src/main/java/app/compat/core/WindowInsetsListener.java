package app.compat.core;

import android.view.View;

/**
 * Returns the insets to pass on, which may differ from the input.
 */
public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
