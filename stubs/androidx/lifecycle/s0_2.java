/*
 * Wraps ViewModelProviders.of for an activity or fragment; a(modelClass) hands on to
 * ViewModelProvider.get.
 */
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for androidx.lifecycle.ViewModelProviders under its obfuscated name: a(owner) = of(owner),
 * whose a(modelClass) is ViewModelProvider.get.
 */
public final class s0_2 {
    private final ViewModelProvider provider;

    private s0_2(ViewModelProvider provider) {
        this.provider = provider;
    }

    @SuppressWarnings("deprecation")
    public static s0_2 a(FragmentActivity activity) {
        return new s0_2(ViewModelProviders.of(activity));
    }

    @SuppressWarnings("deprecation")
    public static s0_2 a(Fragment fragment) {
        return new s0_2(ViewModelProviders.of(fragment));
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
