package scheduling;

/**
 * Stand-in for the Tag Manager's loader runnable under the name scheduling.ContainerLoadTask: an
 * alias of tasks.ContainerLoadTask.
 */
public final class ContainerLoadTask extends tasks.ContainerLoadTask {
    public ContainerLoadTask(int kind, Object loader) {
        super(kind, loader);
    }
}
