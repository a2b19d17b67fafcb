package app.analytics;

/**
 * The settings the Tag Manager's context info keeps (see ContextInfo).
 */
public interface Settings2 {
}
