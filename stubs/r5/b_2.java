package r5;

/** Stand-in: another name of datatransport's Encoding in the decompiled code; see app.events.ContextKey. */
public class b_2 extends keys.ContextKey {
    public b_2(String name) {
        super(name);
    }
}
