/*
 * Pairs each points state with its string value and maps such a string back through
 * Companion.fromValue, which scans the constants in order and returns the first exact match. There
 * is no static fromValue here, so Java callers go through PointsState.Companion.
 */
package com.zalnetia.core.model;

import bd.Intrinsics;

public enum PointsState {
    EARNED("Earned"),
    USED("Used"),
    EXPIRED("Expired");

    public static final class Companion {
        private Companion() {
        }

        public final PointsState fromValue(String value) {
            PointsState pointsState;
            PointsState[] states = PointsState.values();
            int length = states.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    PointsState state = states[i];
                    if (Intrinsics.areEqual(state.getValue(), value)) {
                        pointsState = state;
                        break;
                    }
                    i++;
                } else {
                    pointsState = null;
                    break;
                }
            }
            // An unknown string falls back to EARNED rather than null.
            return pointsState == null ? PointsState.EARNED : pointsState;
        }
    }
    private final String value;
    public static final Companion Companion = new Companion();

    PointsState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
