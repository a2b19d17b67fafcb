package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import moxy.MvpPresenter;
import moxy.MvpView;

/** Records every call a presenter's view state passes on to the view; next(name) waits for one. */
public final class ViewRecord {
    final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
    /** Moxy holds attached views only weakly (as an Activity would hold its own), so the record holds it. */
    private MvpView view;

    @SuppressWarnings("unchecked")
    public <V extends MvpView> V attach(MvpPresenter<V> presenter, Class<V> type) {
        V view = (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                case "toString": return "view";
                default:
                    calls.add(new Object[]{method.getName(), args == null ? new Object[0] : args});
                    return null;
            }
        });
        presenter.attachView(view);
        this.view = view;
        return view;
    }

    /** The arguments of the next call of that name, waiting for the main thread to deliver it. */
    public Object[] next(String name) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (calls) {
                for (int c = 0; c < calls.size(); c++) {
                    if (calls.get(c)[0].equals(name)) {
                        return (Object[]) calls.remove(c)[1];
                    }
                }
            }
            Thread.sleep(10);
        }
        List<Object> got = new ArrayList<>();
        synchronized (calls) {
            for (Object[] call : calls) {
                got.add(call[0] + Arrays.deepToString((Object[]) call[1]));
            }
        }
        throw new AssertionError(name + " never reached the view; it got " + got);
    }

    /** The arguments of the latest call of that name so far. */
    public Object[] last(String name) {
        synchronized (calls) {
            for (int c = calls.size() - 1; c >= 0; c--) {
                if (calls.get(c)[0].equals(name)) {
                    return (Object[]) calls.get(c)[1];
                }
            }
        }
        throw new AssertionError(name + " never reached the view");
    }
}
