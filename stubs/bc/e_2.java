package bc;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import io.reactivex.SingleSource;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for RxJava's FlowableFlatMapSingle under the obfuscated name of the decompiled code:
 * (source, mapper), each item mapped to a Single whose results are merged.
 */
public final class e_2<T, R> extends Flowable<R> {
    private final Publisher<T> source;
    private final Function<? super T, ? extends SingleSource<? extends R>> mapper;

    public e_2(Publisher<T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> subscriber) {
        Flowable.fromPublisher(source).flatMapSingle(mapper).subscribe(subscriber);
    }
}
