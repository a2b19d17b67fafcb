/*
 * Deprecated callback notified at an animation's start and end.
 */
package app.compat.core;

@Deprecated
public interface LegacyAnimationCallback {
    void onStart();

    void onEnd();
}
