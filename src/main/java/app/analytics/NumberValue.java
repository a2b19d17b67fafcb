/*
 * Wraps a double as a script number whose text follows the script's number printing rather than
 * Java's.
 */
package app.analytics;

public final class NumberValue extends Value<Double> {
    public static final String TYPE = "number";

    public final Double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public final Double getValue() {
        return this.value;
    }

    public final Double getNumberValue() {
        return this.value;
    }

    /**
     * The script's text of a number: whole numbers without a fraction ("3", not "3.0"), and
     * "NaN", "Infinity" and "-Infinity".
     */
    @Override
    public final String toString() {
        double d = this.value;
        if (Double.isNaN(d)) {
            return "NaN";
        }
        if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        // Whole values below 1e21 in magnitude print without an exponent through BigDecimal: 1e20
        // gives 100000000000000000000 and -0.0 gives 0. Fractions and larger values use
        // Double.toString, so 1.5 gives 1.5.
        if (d == Math.rint(d) && Math.abs(d) < 1e21) {
            return new java.math.BigDecimal(d).toPlainString();
        }
        return Double.toString(d);
    }
}
