package maps;

/**
 * Stand-in for a listener name of the decompiled code: LocationConsumer is RxJava's Consumer (of a
 * last known location).
 */
public final class GoogleMapWrapper {
    private GoogleMapWrapper() {
    }

    public interface LocationConsumer extends io.reactivex.functions.Consumer<Object> {
    }
}
