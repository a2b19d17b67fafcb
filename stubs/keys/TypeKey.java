package keys;

import com.bumptech.glide.util.MultiClassKey;

/** Stand-in: Glide's MultiClassKey (a key of up to three classes) under the renamed name keys.TypeKey. */
public class TypeKey extends MultiClassKey {
}
