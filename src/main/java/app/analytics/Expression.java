package app.analytics;

/**
 * What a Parser makes of rule bytes.
 */
public interface Expression {
}
