/*
 * Covers ConverterRegistry's lookup of result classes, ConfigFetchContinuation recording fetch
 * outcomes in the remote-config metadata preferences, and ConfigFetchContinuation's binder
 * constructor picking a messenger. Each test builds its own objects, and the fetch test reads the
 * "frc" shared preferences back to see what was stored.
 */
package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.RemoteException;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import config.ThrottledFetchException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistryTest {
    /** The example of the code's own comment: an Object-to-String entry answers Integer / CharSequence with String, once. */
    @Test
    public void converterRegistryFindsAssignableResultClasses() {
        ConverterRegistry registry = new ConverterRegistry();
        // Two buckets are filled so the lookup has to walk more than one; the same
        // Object-to-String entry sits in both.
        registry.entriesFor("bitmap").add(new ConverterRegistry.ConverterEntry<>(Object.class, String.class, null));
        registry.entriesFor("gif").add(new ConverterRegistry.ConverterEntry<>(Object.class, String.class, null));
        registry.entriesFor("gif").add(new ConverterRegistry.ConverterEntry<>(Long.class, Long.class, null));
        // Integer is an Object and String is a CharSequence, so the entry matches; String is
        // listed once although two buckets hold it.
        assertEquals(Arrays.asList(String.class), registry.findResultClasses(Integer.class, CharSequence.class));
        // String is not a Number, so nothing matches and the list is empty.
        assertEquals(Collections.emptyList(), registry.findResultClasses(Integer.class, Number.class));
        // Long matches both kinds of entry; results come in insertion order, String first, without
        // repeats.
        assertEquals(Arrays.asList(String.class, Long.class), registry.findResultClasses(Long.class, Object.class));
    }

    /** A fetch outcome is recorded as -1 with its time, 2 when throttled, 1 on other failures; the task is handed on. */
    @Test
    public void fetchContinuationRecordsTheOutcome() {
        SharedPreferences prefs = ApplicationProvider.<Context>getApplicationContext().getSharedPreferences("frc", 0);
        ConfigFetchHandler handler = new ConfigFetchHandler(new ConfigMetadataClient(prefs));
        ConfigFetchContinuation continuation = new ConfigFetchContinuation(handler, new Date(1234L));

        Task<Object> failed = Tasks.forException(new IllegalStateException("offline"));
        // The continuation hands back the very task it received.
        assertSame(failed, continuation.then(failed));
        assertEquals(1, prefs.getInt("last_fetch_status", 0));
        // A throttled failure is told apart from other failures and is stored as 2.
        continuation.then(Tasks.forException(new ThrottledFetchException("later")));
        assertEquals(2, prefs.getInt("last_fetch_status", 0));
        continuation.then(Tasks.forResult("ok"));
        assertEquals(-1, prefs.getInt("last_fetch_status", 0));
        // The success path stores the Date given at construction, 1234 ms, as the last fetch time.
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0));
    }

    /** A binder that is neither kind of messenger is refused. */
    @Test
    public void messengerOfUnknownBinderIsRefused() throws Exception {
        Binder binder = new Binder();
        // Under the platform messenger descriptor the binder fills first and leaves second null.
        binder.attachInterface(null, "android.os.IMessenger");
        ConfigFetchContinuation messenger = new ConfigFetchContinuation(binder);
        assertTrue(messenger.first != null);
        assertNull(messenger.second);
        // A bare Binder carries no interface descriptor, so construction throws RemoteException.
        assertThrows(RemoteException.class, () -> new ConfigFetchContinuation(new Binder()));
    }
}
