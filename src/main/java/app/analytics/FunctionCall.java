/*
 * A Value representing a named instruction with its argument list, which is kept as given rather
 * than copied. Its value is its text form, a star, the name, a colon and the list's toString, so
 * name "noop" with no arguments gives "*noop: []".
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import java.util.ArrayList;
import java.util.List;

public final class FunctionCall extends Value {
    public final String name;
    public final List<Value<?>> args;

    public FunctionCall(String str, ArrayList arrayList) {
        zzbo.zzb(str, "Instruction name must be a string.");
        zzbo.zzu(arrayList);
        this.name = str;
        this.args = arrayList;
    }

    @Override // app.analytics.Value
    public final Object getValue() {
        return toString();
    }

    @Override
    public final String toString() {
        String str = this.name;
        String valueOf = String.valueOf(this.args.toString());
        StringBuilder sb = new StringBuilder(valueOf.length() + androidx.viewpager2.adapter.a_2.c(str, 3));
        sb.append("*");
        sb.append(str);
        sb.append(": ");
        sb.append(valueOf);
        return sb.toString();
    }
}
