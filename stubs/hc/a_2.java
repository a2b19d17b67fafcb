package hc;

import io.reactivex.Scheduler;

/**
 * Stand-in for io.reactivex.schedulers.Schedulers under the names the decompiled code uses: c and IO
 * are Schedulers.io(). Aliases (hc.Schedulers, schedulers.Schedulers, schedulers.IoScheduler) extend it.
 */
public class a_2 {
    public static final Scheduler c = io.reactivex.schedulers.Schedulers.io();
    public static final Scheduler IO = c;

    protected a_2() {
    }
}
