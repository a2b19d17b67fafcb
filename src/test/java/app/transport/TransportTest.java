/*
 * Checks the transport runtime wiring and two value types. TransportRuntimeComponent's providers
 * must return one runtime and one store each, and a registry bound to the given context. The
 * shared executor must keep working after a task throws. Event builders copy their metadata, and
 * send requests compare by their parts.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.events.ContextKey;
import app.events.Event;
import app.events.Transformer;
import backend.BackendRegistry;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    /** The component wires one runtime over one event store and one backend registry for the context. */
    @Test
    public void componentBuildsOneRuntime() {
        Context context = ApplicationProvider.getApplicationContext();
        TransportRuntimeComponent component = new TransportRuntimeComponent(context);
        TransportRuntime runtime = component.runtimeProvider.get();
        // Each provider returns one shared instance, so two gets give the same object.
        assertSame(runtime, component.runtimeProvider.get());
        assertSame(component.storeProvider.get(), component.storeProvider.get());
        assertSame(context, ((BackendRegistry) component.registryProvider.get()).context);
        // A null context is refused at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new TransportRuntimeComponent(null));
    }

    /** A failing task is logged and the executor goes on with the next one. */
    @Test
    public void executorSurvivesAFailingTask() throws Exception {
        // The factory's singleton is cast to Executor so plain Runnables can be queued on it.
        Executor executor = (Executor) ExecutorFactory.SingletonHolder.INSTANCE.get();
        CountDownLatch done = new CountDownLatch(1);
        // The first task throws; the latch counted down by the second task shows that the executor
        // went on.
        executor.execute(() -> {
            throw new IllegalStateException("boom");
        });
        executor.execute(done::countDown);
        // The five-second wait bounds the test; false would mean the second task never ran.
        assertEquals(true, done.await(5, TimeUnit.SECONDS));
    }

    /** toBuilder copies the metadata, so adding to the builder leaves the event as it was; missing keys read as 0 and "". */
    @Test
    public void eventMetadataIsCopiedAndRead() {
        AutoValue_EventInternal.Builder builder = new AutoValue_EventInternal.Builder();
        builder.transportName = "cct";
        builder.setPriority(Priority.DEFAULT);
        // The metadata map must be set before addMetadata; the last assertion shows a builder
        // without it throws IllegalStateException.
        builder.autoMetadata = new HashMap<>();
        builder.addMetadata("count", "42");
        EventInternal event = builder.build();

        AutoValue_EventInternal.Builder copy = event.toBuilder();
        copy.addMetadata("extra", "x");
        // The event still holds only "count", so the copy got its own map.
        assertEquals(1, event.getMetadata().size());
        // getInt parses the stored text "42" into the number 42.
        assertEquals(42, event.getInt("count"));
        assertEquals(0, event.getInt("missing"));
        assertEquals("", event.getString("missing"));
        assertThrows(IllegalStateException.class, () -> new AutoValue_EventInternal.Builder().addMetadata("k", "v"));
    }

    @Test
    public void sendRequestsAreEqualByParts() {
        ContextRecord context = new ContextRecord("cct", Priority.DEFAULT, null);
        Event<String> event = new Event<>(null, "payload", Priority.DEFAULT);
        Transformer<String, byte[]> transformer = String::getBytes;
        // Both requests share the event and transformer objects, so equality rests on the
        // separately built ContextRecord and ContextKey comparing by value.
        SendRequest a = new AutoValue_SendRequest(context, "log", event, transformer, new ContextKey("proto"));
        SendRequest b = new AutoValue_SendRequest(new ContextRecord("cct", Priority.DEFAULT, null), "log", event, transformer, new ContextKey("proto"));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Changing only the name, "log" to "other", breaks equality.
        assertNotEquals(a, new AutoValue_SendRequest(context, "other", event, transformer, new ContextKey("proto")));
    }
}
