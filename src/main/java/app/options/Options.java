/*
 * Holds two boolean flags as a value object whose equality, hash and text form all depend on
 * exactly those two fields, so instances with the same flags are interchangeable, for example as
 * map keys.
 */
package app.options;

import a1.StringHelper;

public final class Options {

    public boolean isCreatedAtStart;
    public boolean override;

    public Options() {
        this(false, false);
    }

    public String toString() {
        return StringHelper.newBuilder("Options(isCreatedAtStart=").append(this.isCreatedAtStart).append(", override=").append(this.override).append(")").toString();
    }

    public Options(boolean isCreatedAtStart, boolean override2) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Options) {
                Options options = (Options) obj;
                if (this.isCreatedAtStart != options.isCreatedAtStart || this.override != options.override) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Weights the first flag by 31, giving 0, 1, 31 or 32, so each of the four flag
        // combinations hashes differently; for example isCreatedAtStart true and override false
        // gives 31.
        return ((this.isCreatedAtStart ? 1 : 0) * 31) + (this.override ? 1 : 0);
    }
}
