package app.screens;

/** Stand-in: another name of NavHostFragment.findNavController in the decompiled code; see s6.NavControllerFinder. */
public class NavControllerFinder extends s6.NavControllerFinder {
    protected NavControllerFinder() {
    }
}
