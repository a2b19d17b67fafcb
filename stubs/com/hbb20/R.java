package com.hbb20;

/**
 * Stand-in for the country-code picker's R class (its AAR is not served): as for every library
 * package, the app's resource ids under this package (the code reads com.hbb20.R.id.*).
 */
public final class R {
    private R() {
    }

    public static final class id extends dk.releaze.seveneleven.R.id {
        private id() {
        }
    }
}
