package androidx.activity;

import java.io.Closeable;

/**
 * Stand-in for the R8-merged class androidx.activity.m_2 of the decompiled code (members of
 * several libraries under one name). Only the members called from the built code: r is Kotlin's
 * kotlin.io.CloseableKt.closeFinally.
 */
public final class m_2 {
    private m_2() {
    }

    public static void r(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
