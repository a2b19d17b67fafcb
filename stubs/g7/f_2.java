package g7;

/** Stand-in for the Maps SDK's wrapper of an info-window click listener as the map delegate takes it (M0). */
public final class f_2 {
    final a_2.c_2 listener;

    public f_2(a_2.c_2 listener) {
        this.listener = listener;
    }
}
