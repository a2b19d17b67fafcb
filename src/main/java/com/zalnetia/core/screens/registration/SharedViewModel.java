/*
 * Holds the store and user-profile values that registration screens share through one ViewModel
 * instance. Each value sits in its own MutableLiveData, and screens can observe it or write to it
 * directly. share and shareUserProfile fill the values, getStoreName reads the store back with a
 * fallback, and clearSharedData empties all six. Every write uses setValue, so these methods must
 * run on the main thread.
 */
package com.zalnetia.core.screens.registration;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bd.Intrinsics;

import com.zalnetia.core.db.model.ExternalIdentifier;
import com.zalnetia.core.db.model.Store;

import java.util.List;

public final class SharedViewModel extends ViewModel {
    private final MutableLiveData<Store> sharedData = new MutableLiveData<>();
    private final MutableLiveData<String> sharedName = new MutableLiveData<>();
    private final MutableLiveData<String> sharedGender = new MutableLiveData<>();
    private final MutableLiveData<String> sharedEmail = new MutableLiveData<>();
    private final MutableLiveData<List<ExternalIdentifier>> sharedIdentifier = new MutableLiveData<>();
    private final MutableLiveData<Long> sharedBirthday = new MutableLiveData<>();

    public SharedViewModel() {
    }

    /**
     * Sets each holder to null rather than replacing it, so existing observers stay attached and
     * receive the null.
     */
    public final void clearSharedData() {
        this.sharedData.setValue(null);
        this.sharedName.setValue(null);
        this.sharedGender.setValue(null);
        this.sharedEmail.setValue(null);
        this.sharedBirthday.setValue(null);
        this.sharedIdentifier.setValue(null);
    }

    public final MutableLiveData<Long> getSharedBirthday() {
        return this.sharedBirthday;
    }

    public final MutableLiveData<Store> getSharedData() {
        return this.sharedData;
    }

    public final MutableLiveData<String> getSharedEmail() {
        return this.sharedEmail;
    }

    public final MutableLiveData<String> getSharedGender() {
        return this.sharedGender;
    }

    public final MutableLiveData<List<ExternalIdentifier>> getSharedIdentifier() {
        return this.sharedIdentifier;
    }

    public final MutableLiveData<String> getSharedName() {
        return this.sharedName;
    }

    public final String getStoreName() {
        String name;
        Store store = this.sharedData.getValue();
        // Returns the placeholder text when no store has been shared or the shared store's name is
        // null. An empty name is returned as it is.
        return (store == null || (name = store.getName()) == null) ? "store name is empty !!" : name;
    }

    public final void share(Store store) {
        Intrinsics.checkNotNullParameter("store", store);
        // The value is set before logging, so observers are notified even when getName returns
        // null; in that case the log shows "null".
        this.sharedData.setValue(store);
        StringBuilder sb = new StringBuilder();
        sb.append("dm:: TEST SharedViewModel / store = ");
        sb.append(store.getName());
        Log.d("SharedViewModel", sb.toString());
    }

    public final void shareUserProfile(String name, String gender, String email, long birthday, List<ExternalIdentifier> list) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("gender", gender);
        Intrinsics.checkNotNullParameter("email", email);
        Intrinsics.checkNotNullParameter("identifier", list);
        this.sharedName.setValue(name);
        this.sharedGender.setValue(gender);
        this.sharedEmail.setValue(email);
        // The primitive birthday is boxed here, so this holder is non-null only after
        // shareUserProfile runs or a caller writes to it directly.
        this.sharedBirthday.setValue(Long.valueOf(birthday));
        this.sharedIdentifier.setValue(list);
    }
}
