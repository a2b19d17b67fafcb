package app.analytics;

/**
 * Loads the loader's container: state 2 while loading, 3 once loaded, then the tasks that waited
 * for it run on the loader's executor. A load that timed out (state 4) stays so.
 */
public final class ContainerFetchTask implements Runnable {
    public final ContainerLoader loader;
    public final String containerId;
    public final String containerFile;

    public ContainerFetchTask(ContainerLoader loader, String containerId, String containerFile) {
        this.loader = loader;
        this.containerId = containerId;
        this.containerFile = containerFile;
    }

    @Override
    public final void run() {
        synchronized (this.loader.lock) {
            if (this.loader.state == 4) {
                return;
            }
            this.loader.state = 2;
        }
        Container container = new Container(this.containerId);
        synchronized (this.loader.lock) {
            if (this.loader.state == 4) {
                return;
            }
            this.loader.containerHolder.setContainer(container);
            this.loader.state = 3;
            while (!this.loader.pendingTasks.isEmpty()) {
                this.loader.executor.execute(this.loader.pendingTasks.remove());
            }
        }
    }
}
