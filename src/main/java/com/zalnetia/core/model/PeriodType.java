/*
 * Two period units, Days and Months, whose getPeriodType returns the constant's own name as text.
 */
package com.zalnetia.core.model;

public enum PeriodType {
    Days("Days"),
    Months("Months");

    private final String periodType;

    PeriodType(String periodType) {
        this.periodType = periodType;
    }

    public final String getPeriodType() {
        return this.periodType;
    }
}
