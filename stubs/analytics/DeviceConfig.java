package analytics;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.analytics.InitializableBase;
import app.analytics.NodeOwner;

/**
 * Stand-in for the analytics device configuration under the name analytics.DeviceConfig: the
 * configuration id and flag the application declares in its manifest meta-data
 * ("analytics.config_id", "analytics.config_flag"), read at initialization.
 */
public final class DeviceConfig extends InitializableBase {
    public String configId;
    public boolean configFlag;

    public DeviceConfig(NodeOwner owner) {
        super(owner);
    }

    @Override
    public void onInitialize() {
        try {
            ApplicationInfo info = owner.context.getPackageManager().getApplicationInfo(owner.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                this.configId = metaData.getString("analytics.config_id");
                this.configFlag = metaData.getBoolean("analytics.config_flag");
            }
        } catch (PackageManager.NameNotFoundException e) {
            log("Package not found: " + e);
        }
    }

    public String getConfigId() {
        checkInitialized();
        return this.configId;
    }

    public boolean getConfigFlag() {
        checkInitialized();
        return this.configFlag;
    }
}
