/*
 * Holds the optional Store passed to the map screen and rebuilds it from a Bundle under the key
 * selectedStore. The static fromBundle forwards to Factory.fromBundle, and equality and hashing
 * depend only on that store.
 */
package app.map;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnetia.core.db.model.Store;

import java.io.Serializable;

import runtime.Intrinsics;

import strings.StringHelper;

public final class MapFragmentArgs {
    public final Store selectedStore;

    /**
     * The no-argument form leaves selectedStore null, the same result as a bundle that lacks the
     * key.
     */
    public MapFragmentArgs() {
        this(null);
    }

    public MapFragmentArgs(Store store) {
        this.selectedStore = store;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedStore, ((MapFragmentArgs) obj).selectedStore)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Store store = this.selectedStore;
        return store == null ? 0 : store.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.builder("MapFragmentArgs(selectedStore=").append(this.selectedStore).append(')').toString();
    }

    /** The Safe-Args static the map screen calls; the same as Factory.fromBundle. */
    public static MapFragmentArgs fromBundle(Bundle bundle) {
        return Factory.fromBundle(bundle);
    }

    public static final class Factory {
        public static MapFragmentArgs fromBundle(Bundle bundle) {
            // Setting the class loader first lets the bundle unmarshal the app's Store class when
            // it is read below.
            bundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
            Store store;
            if (bundle.containsKey("selectedStore")) {
                // This type check runs only when the key is present; a Store that is neither
                // Parcelable nor Serializable fails here instead of at the cast.
                if (!Parcelable.class.isAssignableFrom(Store.class) && !Serializable.class.isAssignableFrom(Store.class)) {
                    throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                store = (Store) bundle.get("selectedStore");
            } else {
                store = null;
            }
            return new MapFragmentArgs(store);
        }
    }
}
