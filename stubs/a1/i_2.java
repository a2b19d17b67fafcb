package a1;

/** Stand-in: another name of androidx.navigation.NavController in the decompiled code; see a1.NavController. */
public class i_2 extends a1.NavController {
    protected i_2(androidx.navigation.NavController real) {
        super(real);
    }
}
