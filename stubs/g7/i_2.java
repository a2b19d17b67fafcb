package g7;

/** Stand-in for the Maps SDK's wrapper of a map click listener as the map delegate takes it (u0). */
public final class i_2 {
    final a_2.d listener;

    public i_2(a_2.d listener) {
        this.listener = listener;
    }
}
