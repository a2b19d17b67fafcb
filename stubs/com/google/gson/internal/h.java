package com.google.gson.internal;

/**
 * Stand-in for an R8-merged class of the decompiled code (not Gson's): static members of several
 * libraries under one obfuscated name. Each member hands on to the function it stands for.
 */
public final class h {
    private h() {
    }

    /** Long.compare */
    public static int l(long first, long second) {
        return Long.compare(first, second);
    }
}
