// Stand-in for the obfuscated name t6.b_2 of Play services' IObjectWrapper: an alias of the real
// com.google.android.gms.dynamic.IObjectWrapper.
package t6;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface b_2 extends IObjectWrapper {
}
