package g7;

/** Stand-in for the Maps SDK's wrapper of an info-window adapter as the map delegate takes it (L). */
public final class g_2 {
    final a_2.a_3 adapter;

    public g_2(a_2.a_3 adapter) {
        this.adapter = adapter;
    }
}
