package keys;

/**
 * Stand-in: another name of datatransport's Encoding in the decompiled code; see app.events.ContextKey.
 * One line of names, app.events.ContextKey <- keys.ContextKey <- r5.b_2, so the one encoding the event
 * store holds (z5.l_2.l) is each type the code reads it as.
 */
public class ContextKey extends app.events.ContextKey {
    public ContextKey(String name) {
        super(name);
    }
}
