package androidx.activity.result;

/**
 * Stand-in for the R8-merged class androidx.activity.result.d of the decompiled code: e is the
 * string concatenation outline builder.append(first).append(second).toString().
 */
public final class d {
    private d() {
    }

    public static String e(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
