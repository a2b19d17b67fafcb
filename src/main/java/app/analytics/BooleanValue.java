/*
 * The script runtime's boolean value; toString gives "true" or "false", and a null Boolean makes
 * it throw.
 */
package app.analytics;

public final class BooleanValue extends Value<Boolean> {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public final Boolean getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
