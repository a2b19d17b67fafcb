package androidx.activity.result;

/** Stand-in for an R8 outline of the decompiled code: e(builder, a, b) appends a and b and returns the text. */
public final class d {
    private d() {
    }

    public static String e(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
