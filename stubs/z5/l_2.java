package z5;

/**
 * Stand-in for datatransport's SQLiteEventStore under its obfuscated name (the library is not served):
 * a_2 is its Function, the work a caller runs with the store's database (apply = the step's result).
 */
public class l_2 {
    public interface a_2 {
        Object apply(Object input);
    }
}
