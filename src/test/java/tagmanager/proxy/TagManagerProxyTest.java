/*
 * Wires a measurement service into AppMeasurement and wraps it in AppMeasurementProxy, then checks
 * three things. First, events logged through the proxy reach a container registered under "GTM-1"
 * by way of the listener and interceptor built on a ContainerLoader. Second, user properties are
 * read only off the main thread. Third, CustomEvaluatorImpl loads value providers by class name.
 */
package tagmanager.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import app.analytics.ContainerLoader;
import app.analytics.MeasurementEvent;
import app.analytics.MeasurementEventInterceptor;
import app.analytics.MeasurementEventListener;
import app.analytics.RetryHandler;
import appmeasurement.MeasurementConnection;
import com.google.android.gms.measurement.AppMeasurement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import k7.d4_2;
import k7.u4_2;
import k7.x6_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The measurement proxy hands measurement events to the Tag Manager's containers. */
@RunWith(RobolectricTestRunner.class)
public class TagManagerProxyTest {
    /**
     * Public with a public getValue so the evaluator can load it by name. Its "gold" is what
     * evaluate returns.
     */
    public static final class Plan implements ValueProvider {
        public String getValue() {
            return "gold";
        }
    }

    @Test
    public void loggedEventsReachTheContainers() throws Exception {
        u4_2 service = new u4_2(new d4_2());
        AppMeasurementProxy proxy = new AppMeasurementProxy(new AppMeasurement(service));
        ContainerLoader loader = new ContainerLoader(ApplicationProvider.getApplicationContext(), new MeasurementConnection(), proxy, "GTM-1", null);
        RetryHandler container = new RetryHandler("GTM-1", null, null, Runnable::run, null, null);
        // Placed straight into the backend's map under the loader's container id, so events are
        // delivered to this object.
        loader.backend.containers.put("GTM-1", container);
        proxy.registerEventListener(new MeasurementEventListener(loader));
        proxy.logEvent(5L, new Bundle(), "purchase", "app");
        proxy.logEvent(6L, new Bundle(), "echo", "app+gtm"); // already seen by the Tag Manager: skipped
        proxy.setEventInterceptor(new MeasurementEventInterceptor(loader));
        proxy.logEvent(7L, new Bundle(), "login", "app"); // intercepted, then logged again as app+gtm
        // Waits for an empty task on the loader's executor. The test relies on this to have the
        // earlier deliveries done before it reads container.events.
        loader.executor.submit(() -> { }).get();
        List<String> names = new ArrayList<>();
        for (MeasurementEvent event : container.events) {
            names.add(event.getName() + "@" + event.getTimestampMillis());
        }
        // Event 6 is missing because of its origin. "login" appears once even though the
        // interceptor logs it a second time as app+gtm.
        assertEquals("[purchase@5, login@7]", names.toString());
        // Only one interceptor may be set, and a second one throws.
        assertThrows(IllegalStateException.class, () -> proxy.setEventInterceptor(new MeasurementEventInterceptor(loader)));
    }

    /** User properties are fetched from the measurement worker, never on the main thread. */
    @Test
    public void userPropertiesAreNotFetchedOnTheMainThread() throws Exception {
        u4_2 service = new u4_2(new d4_2());
        service.userProperties.add(new x6_2("plan", "gold"));
        AppMeasurementProxy proxy = new AppMeasurementProxy(new AppMeasurement(service));
        // The test thread is Robolectric's main thread, so the proxy answers with an empty map
        // instead of fetching.
        assertEquals(Map.of(), proxy.getUserProperties());
        // From a worker thread the same call returns the service's stored property.
        assertEquals(Map.of("plan", "gold"), Executors.newSingleThreadExecutor().submit(proxy::getUserProperties).get());
    }

    /** Custom code is loaded by class name once per path; a path that does not load gives null. */
    @Test
    public void customEvaluatorLoadsValueProvidersByName() {
        CustomEvaluatorImpl evaluator = new CustomEvaluatorImpl();
        assertEquals("gold", evaluator.evaluate(Plan.class.getName(), null));
        assertNull(evaluator.evaluate("no.such.Provider", null));
        // The failed path leaves no usable entry: the cache gives null for it, whether it has no
        // entry or stores null.
        assertEquals(null, CustomCodeLoader.valueProviderCache.get("no.such.Provider"));
    }
}
