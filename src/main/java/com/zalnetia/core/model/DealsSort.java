/*
 * Deal list sort options, each carrying the lowercase string that getSort returns for it.
 */
package com.zalnetia.core.model;

public enum DealsSort {
    All("all"),
    New("new"),
    Liked("liked"),
    Expired("expired");

    private final String sort;

    DealsSort(String sort) {
        this.sort = sort;
    }

    public final String getSort() {
        return this.sort;
    }
}
