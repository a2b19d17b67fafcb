package app.util;

/** Stand-in: another name of the Tag Manager runtime's base16 helper in the decompiled code; see util.NavControllerFinder. */
public final class NavControllerFinder extends util.NavControllerFinder {
    private NavControllerFinder() {
    }
}
