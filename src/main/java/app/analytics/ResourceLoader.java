package app.analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the resources of a container from the application's assets (see AssetLoadTask).
 */
public final class ResourceLoader {
    public final AppContextHolder contextHolder;

    public ResourceLoader(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    /**
     * All bytes of stream, which is closed.
     */
    public static byte[] readStream(InputStream stream) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            stream.close();
        }
    }
}
