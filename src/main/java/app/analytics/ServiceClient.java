package app.analytics;

/**
 * A part of the service with delayed work (DispatchTask of a type other than 0): the work runs on
 * the service's worker as onTimer.
 */
public abstract class ServiceClient extends InitializableBase {
    public ServiceClient(NodeOwner owner) {
        super(owner);
    }

    public final void runTask(Runnable task) {
        this.owner.submit(task);
    }

    public abstract void onTimer();
}
