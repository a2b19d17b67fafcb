/*
 * Builds the transport runtime's provider graph entirely in the constructor, from a single
 * application context. Registry, store, work factory, scheduler, delivery and runtime are wired in
 * dependency order, each step using providers made earlier. The store provider object is passed
 * into several argument slots, so those consumers share one provider. Only the runtime provider is
 * the end product.
 */
package app.transport;

import android.content.Context;

import androidx.fragment.app.n0_2;

import app.config.MapHandle;
import app.creation.CreationFactory;
import app.dispatch.SchedulerFactory;
import app.inject.CachingProvider;
import app.inject.InstanceProvider;
import app.providers.Provider;
import app.registry.ConfigFetchContinuation;
import app.runtime.RuntimeFactory;
import app.scheduling.ComponentFactory;
import app.scheduling.DeliveryFactory;
import app.storage.DatabaseOpener;
import app.storage.StorageConfigFactory;
import app.storage.StorageNameFactory;
import app.storage.StorageVersionFactory;
import app.time.MonotonicClock;
import app.time.WallClock;

import java.util.concurrent.Executor;

/** Wires the providers of the transport runtime for an application context. */
public final class TransportRuntimeComponent extends TransportComponent {
    /**
     * Field initializers run before the constructor body, so the executor provider is already set
     * when the scheduler, delivery and work factories read it.
     */
    public Provider<Executor> executorProvider = CachingProvider.wrap(ExecutorFactory.SingletonHolder.INSTANCE);
    public InstanceProvider contextProvider;
    public Provider registryProvider;
    public Provider<DatabaseOpener> storeProvider;
    public Provider<TransportRuntime> runtimeProvider;

    public TransportRuntimeComponent(Context context) {
        // A null context is rejected before any provider is created, so no part of the graph
        // exists in that case.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceProvider contextInstance = new InstanceProvider<>(context);
        this.contextProvider = contextInstance;
        WallClock wallClock = WallClock.Holder.INSTANCE;
        MonotonicClock monotonicClock = MonotonicClock.Holder.INSTANCE;
        CreationFactory registryCreation = new CreationFactory(contextInstance, wallClock, monotonicClock, 0);
        this.registryProvider = CachingProvider.wrap(new ConfigFetchContinuation(contextInstance, registryCreation));
        StorageNameFactory nameFactory = StorageNameFactory.Holder.INSTANCE;
        StorageVersionFactory versionFactory = StorageVersionFactory.Holder.INSTANCE;
        CreationFactory storeCreation = new CreationFactory(this.contextProvider, nameFactory, versionFactory, 1);
        StorageConfigFactory configFactory = StorageConfigFactory.Holder.INSTANCE;
        // This cached store provider is what feeds the work factory, scheduler, delivery and work
        // component below, several of which take it more than once.
        Provider store = CachingProvider.wrap(
                new ComponentFactory(wallClock, monotonicClock, configFactory, storeCreation, 1));
        storeProvider = store;
        MapHandle mapHandle = new MapHandle(wallClock);
        InstanceProvider contextForWork = this.contextProvider;
        n0_2 workFactory = new n0_2(contextForWork, store, mapHandle);
        Provider<Executor> executor = this.executorProvider;
        Provider registry = this.registryProvider;
        // The registry and store providers must already be assigned here, which is why they are
        // built above and in this order.
        SchedulerFactory schedulerFactory = new SchedulerFactory(executor, registry, workFactory, store, store);
        DeliveryFactory deliveryFactory =
                new DeliveryFactory(contextForWork, registry, store, workFactory, executor, store);
        ComponentFactory workComponentFactory = new ComponentFactory(executor, store, workFactory, store, 0);
        runtimeProvider = CachingProvider.wrap(new RuntimeFactory(schedulerFactory, deliveryFactory, workComponentFactory));
    }
}
