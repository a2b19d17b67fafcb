package d1;

/** Stand-in: another name of androidx.navigation.ui.NavigationUI in the decompiled code; see d1.NavigationUI. */
public final class e_2 extends NavigationUI {
    private e_2() {
    }
}
