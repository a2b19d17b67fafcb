package a6;

/**
 * Stand-in for datatransport's SynchronizationGuard under its obfuscated name (not served): a_2 is its
 * CriticalSection, g = execute (the section's result).
 */
public interface b_2 {
    interface a_2 {
        Object g();
    }
}
