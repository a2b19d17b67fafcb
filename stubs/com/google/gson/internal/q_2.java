package com.google.gson.internal;

/**
 * Stand-in for the R8-merged base class com.google.gson.internal.q_2 that the Tag Manager's
 * AnalyticsManager extends: e = dispatch now, i = the network state changed.
 */
public abstract class q_2 {
    public abstract void e();

    public abstract void i(boolean networkAvailable);
}
