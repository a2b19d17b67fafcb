/*
 * Holds one int argument, scheduleId, read from an Android Bundle or passed in directly, with -1
 * standing for an absent value. Equality and hash code both rest on scheduleId alone, so two
 * instances with the same id behave as the same key.
 */
package app.listeners;

import a1.t_2;

public final class ActionsFragmentArgs {

    public final int scheduleId;

    public ActionsFragmentArgs() {
        // The no-arg form gives the same -1 default that fromBundle uses when the key is missing.
        this(-1);
    }

    public ActionsFragmentArgs(int i) {
        this.scheduleId = i;
    }

    /** The arguments a destination was given: scheduleId, -1 without it. */
    public static ActionsFragmentArgs fromBundle(android.os.Bundle bundle) {
        // Sets this class's loader on the bundle before any value is read from it.
        bundle.setClassLoader(ActionsFragmentArgs.class.getClassLoader());
        return new ActionsFragmentArgs(bundle.containsKey("scheduleId") ? bundle.getInt("scheduleId") : -1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionsFragmentArgs)) {
            return false;
        }
        return this.scheduleId == ((ActionsFragmentArgs) obj).scheduleId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so scheduleId 5 hashes to 5, consistent with equals.
        return this.scheduleId;
    }

    @Override
    public final String toString() {
        return t_2.g("ActionsFragmentArgs(scheduleId=").append(this.scheduleId).append(')').toString();
    }
}
