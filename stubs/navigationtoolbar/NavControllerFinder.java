package navigationtoolbar;

/** Stand-in: another name of androidx.navigation.ui.NavigationUI in the decompiled code; see d1.NavigationUI. */
public final class NavControllerFinder extends d1.NavigationUI {
    private NavControllerFinder() {
    }
}
