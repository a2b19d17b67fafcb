package tasks;

import app.analytics.DispatchTask2;

/**
 * Stand-in for the Tag Manager's R8-merged loader runnable under the name tasks.ContainerLoadTask:
 * it runs the project's DispatchTask2 of its kind on itself (kind 2: the container load timeout of
 * loader).
 */
public class ContainerLoadTask implements Runnable {
    public final int kind;
    public final Object loader;

    public ContainerLoadTask(int kind, Object loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void run() {
        new DispatchTask2(this.kind, this).run();
    }
}
