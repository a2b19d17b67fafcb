/*
 * Turns a rule's raw bytes into an Expression, throwing SyntaxException when parsing fails.
 */
package app.analytics;

public interface Parser {
    Expression parse(byte[] ruleBytes) throws SyntaxException;
}
