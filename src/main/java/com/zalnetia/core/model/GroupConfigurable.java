/*
 * Pairs each group configurable kind with its string value and maps such a string back to a
 * constant. UNKNOWN is returned for anything unmatched, and the static fromValue only forwards to
 * the Companion.
 */
package com.zalnetia.core.model;

import bd.Intrinsics;

public enum GroupConfigurable {
    UNKNOWN(""),
    CONFIGURABLE("Configurable"),
    CODE_CONFIGURABLE("CodeConfigurable");

    public static final class Companion {
        private Companion() {
        }

        public final GroupConfigurable fromValue(String value) {
            GroupConfigurable groupConfigurable;
            GroupConfigurable[] configurables = GroupConfigurable.values();
            int length = configurables.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    // Unlike the sibling enums, the candidate is stored before the comparison, so
                    // the loop variable doubles as the result.
                    groupConfigurable = configurables[i];
                    if (Intrinsics.areEqual(groupConfigurable.getValue(), value)) {
                        break;
                    }
                    i++;
                } else {
                    // Needed because the variable still holds CODE_CONFIGURABLE after the last
                    // miss; without it an unknown string would return that instead of UNKNOWN.
                    groupConfigurable = null;
                    break;
                }
            }
            return groupConfigurable == null ? GroupConfigurable.UNKNOWN : groupConfigurable;
        }
    }
    private final String value;
    public static final Companion Companion = new Companion();

    GroupConfigurable(String value) {
        this.value = value;
    }

    /** Companion.fromValue as a static, as Kotlin callers name it. */
    public static GroupConfigurable fromValue(String value) {
        return Companion.fromValue(value);
    }

    public final String getValue() {
        return this.value;
    }
}
