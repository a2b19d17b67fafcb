package app.analytics;

/**
 * The Tag Manager's settings (see ContextInfo).
 */
public final class Config implements Settings2 {
}
