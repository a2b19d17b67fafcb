package qb;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for RxAndroid's AndroidSchedulers under the names the decompiled code uses: a, get and
 * mainThread are AndroidSchedulers.mainThread(). Aliases (qb.MainScheduler, mainthread.MainScheduler,
 * schedulers.MainScheduler) extend it.
 */
public class a_2 {
    protected a_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
