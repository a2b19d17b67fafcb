/*
 * Pairs each consent state with the string value it carries and turns such a string back into a
 * state. Lookup goes through the Companion, which the static fromValue forwards to, and it never
 * returns null.
 */
package com.zalnetia.core.model;

import bd.Intrinsics;

public enum ConsentState {
    NO_CONSENT("NoConsent"),
    GIVEN("ConsentGiven"),
    REVOKED("ConsentRevoked"),
    RENEWAL_REQUIRED("ConsentRenewalRequired");

    public static final class Companion {
        private Companion() {
        }

        /**
         * Walks values() in declaration order and stops at the first constant whose value equals
         * the input, so "ConsentRevoked" yields REVOKED.
         */
        public final ConsentState fromValue(String value) {
            ConsentState consentState;
            ConsentState[] states = ConsentState.values();
            int length = states.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    ConsentState state = states[i];
                    if (Intrinsics.areEqual(state.getValue(), value)) {
                        consentState = state;
                        break;
                    }
                    i++;
                } else {
                    consentState = null;
                    break;
                }
            }
            // Any unmatched string, including a differently cased one, falls back to NO_CONSENT.
            return consentState == null ? ConsentState.NO_CONSENT : consentState;
        }
    }
    private final String value;
    public static final Companion Companion = new Companion();

    ConsentState(String value) {
        this.value = value;
    }

    /** Companion.fromValue as a static, as Kotlin callers name it. */
    public static ConsentState fromValue(String value) {
        return Companion.fromValue(value);
    }

    public final String getValue() {
        return this.value;
    }
}
