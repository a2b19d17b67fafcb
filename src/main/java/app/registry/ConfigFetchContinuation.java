/*
 * A two-slot holder whose slots mean different things depending on the constructor and the method
 * called. As a task Continuation, first must be a ConfigFetchHandler and second a Date, and then
 * writes the fetch outcome into the handler's metadata preferences. As an InstanceFactory, both
 * slots must be InstanceProviders whose results build a BackendRegistry. The other constructors
 * fill the slots with binder messengers, an AtomicReference and ArrayMap, or a store source and
 * synchronized map. Calling a method against the wrong layout fails with ClassCastException.
 */
package app.registry;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendRegistry;
import backend.ContextFactory;
import config.ThrottledFetchException;
import factory.InstanceFactory;
import ipc.CompatMessenger;
import provider.InstanceProvider;
import store.StoreSource;

public final class ConfigFetchContinuation implements InstanceFactory, Continuation {

    public final Object first;

    public final Object second;

    public ConfigFetchContinuation(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    // Records the outcome of the fetch task in the metadata preferences.
    @Override
    public final Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.first;
        Date date = (Date) this.second;
        int[] staticValues = ConfigFetchHandler.j;
        // getClass serves only to throw NullPointerException when the handler slot is null.
        fetchHandler.getClass();
        // On success the status -1 and the supplied date's epoch millis are stored together in one
        // edit.
        if (task.isSuccessful()) {
            ConfigMetadataClient metadataClient = fetchHandler.g;
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception writes nothing, so the previous status stays in
            // place.
            if (exception != null) {
                // Throttling stores status 2 and any other exception stores 1; neither failure
                // updates the fetch time.
                if (exception instanceof ThrottledFetchException) {
                    ConfigMetadataClient metadataClient = fetchHandler.g;
                    synchronized (metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    ConfigMetadataClient metadataClient = fetchHandler.g;
                    synchronized (metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returns the incoming task itself, so the next link in the chain sees the original result
        // or failure.
        return task;
    }

    @Override
    public final Object get() {
        return new BackendRegistry((Context) ((InstanceProvider) this.first).get(), (ContextFactory) ((InstanceProvider) this.second).get());
    }

    public ConfigFetchContinuation() {
        this.first = new AtomicReference();
        this.second = new ArrayMap<>();
    }

    public ConfigFetchContinuation(IBinder iBinder) throws RemoteException {
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        // Only the two known descriptors are accepted; exactly one slot gets a messenger and the
        // other stays null.
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.first = new Messenger(iBinder);
            this.second = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.second = new CompatMessenger(iBinder);
            this.first = null;
        } else {
            String valueOf = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    public ConfigFetchContinuation(StoreSource source) {
        this.second = Collections.synchronizedMap(new HashMap());
        this.first = source;
    }
}
