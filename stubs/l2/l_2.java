package l2;

import app.morph.CompletionAction;

/**
 * Stand-in for loading-button-android's empty end action (obfuscated l2.l_2, the default `{}` of
 * startAnimation): h is the project's own copy of it, app.morph.CompletionAction.
 */
public final class l_2 {
    public static final CompletionAction h = CompletionAction.instance;

    private l_2() {
    }
}
