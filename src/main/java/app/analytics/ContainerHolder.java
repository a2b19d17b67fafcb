/*
 * Holds one Container set after construction; getContainerId returns an empty string until
 * setContainer has stored one, and setContainer hands its argument to zzbo.zzu first.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

public final class ContainerHolder {
    public Container container;

    public final String getContainerId() {
        Container container = this.container;
        if (container == null) {
            return "";
        }
        return container.id;
    }

    public final Container getContainer() {
        return this.container;
    }

    public final void setContainer(Container container) {
        zzbo.zzu(container);
        this.container = container;
    }
}
