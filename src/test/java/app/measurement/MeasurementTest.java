/*
 * Covers pieces of the measurement code. DispatchTask kind 0 hands a holder's pending requests an
 * ApiClient that carries the id source's id, and kind 12 unwraps an ExecutionFailure. EventData
 * merges only set fields, and LazyStoreHolder creates its node once.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import analytics.ParamProvider;
import app.analytics.EventData;
import app.analytics.NodeOwner;
import app.hooks.CoreHook;
import app.provider.LazyStoreHolder;
import java.util.ArrayList;
import java.util.List;
import operations.ContinuationRunner;
import operations.ExecutionFailure;
import operations.Operation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    /** A measurement gets the service's client id and goes to the holder's transports. */
    @Test
    public void measurementIsDispatchedWithTheClientId() {
        NodeOwner owner = new NodeOwner(ApplicationProvider.getApplicationContext());
        HitContext holder = new HitContext(owner);
        List<String> delivered = new ArrayList<>();
        // The pending request records the primaryId of the client's ParamProvider; an empty Uri
        // suffices because only deliver is observed.
        holder.pendingRequests.add(new UriSource() {
            public void deliver(ApiClient client) {
                delivered.add(client.get(ParamProvider.class).primaryId);
            }

            public Uri getUri() {
                return Uri.EMPTY;
            }
        });
        // Kind 0 dispatches over the owner's registry and the holder's dispatcher on this thread,
        // so delivered is filled by the time run returns.
        new DispatchTask(0, owner.registry, holder.dispatcher).run();
        assertEquals(List.of(owner.getIdSource().getId()), delivered);
    }

    /** Set fields of one event override another's; empty texts, zero and null are not shown. */
    @Test
    public void eventDataMergesAndFormatsOnlySetFields() {
        EventData target = new EventData();
        target.category = "shop";
        target.label = "old";
        EventData update = new EventData();
        // The empty label does not overwrite "old", value 3 is taken over, and category stays
        // "shop" because update leaves it unset.
        update.label = "";
        update.value = 3;
        update.process(target);
        // Only set fields are listed, in the order category, label, value.
        assertEquals("category=shop, label=old, value=3", target.toString());
    }

    /** A continuation's ExecutionFailure fails the result with its cause. */
    @Test
    public void continuationFailureIsUnwrapped() {
        IllegalStateException cause = new IllegalStateException("no");
        // The thrown ExecutionFailure wraps cause; the runner must store cause itself as the
        // failure, not the wrapper.
        ContinuationRunner runner = new ContinuationRunner(source -> {
            throw new ExecutionFailure(cause);
        });
        new DispatchTask(12, runner, new Operation()).run();
        assertSame(cause, runner.result.getFailure());
    }

    /** The store holder makes the measurement core once, with the failure hook set. */
    @Test
    public void lazyStoreHolderMakesOneInitializedNode() {
        LazyStoreHolder holder = new LazyStoreHolder(ApplicationProvider.getApplicationContext());
        MeasurementNode node = holder.getOrCreate();
        assertTrue(node.isInitialized());
        assertSame(node, holder.getOrCreate());
        // The cast shows getOrCreate stored a MeasurementCore in store, and that core's registry
        // must carry a CoreHook as uncaught-exception handler.
        assertTrue(((MeasurementCore) holder.store).registry.uncaughtExceptionHandler instanceof CoreHook);
    }
}
