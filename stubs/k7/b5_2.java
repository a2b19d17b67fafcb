package k7;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Play services' measurement task under its obfuscated name: puts the service's user
 * properties into the reference and notifies its waiter.
 */
public final class b5_2 implements Runnable {
    public final u4_2 service;
    public final AtomicReference reference;

    public b5_2(u4_2 service, AtomicReference reference) {
        this.service = service;
        this.reference = reference;
    }

    @Override
    public void run() {
        synchronized (this.reference) {
            this.reference.set(new ArrayList<>(this.service.userProperties));
            this.reference.notify();
        }
    }
}
