package listeners;

/**
 * Stand-in for an event of a Play services listener registry (obfuscated).
 */
public interface RegistryEvent {
}
