/*
 * Two tiers, Normal and Gold, each paired with the int that getNumber returns.
 */
package com.zalnetia.core.model;

public enum TierStatus {
    Normal(81),
    Gold(82);

    private final int number;

    TierStatus(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return this.number;
    }
}
