package backend;

import android.content.Context;

/**
 * Stand-in for the datatransport runtime's MetadataBackendRegistry: the registry of transport
 * backends of an application, made from its context and the backends' creation context.
 */
public final class BackendRegistry {
    public final Context context;
    public final ContextFactory creationContextFactory;

    public BackendRegistry(Context context, ContextFactory creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }
}
