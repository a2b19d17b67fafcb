package app.analytics;

import com.google.android.gms.common.api.Status;

/**
 * The outcome of a container load: its status, the source it came from, and the container's bytes.
 */
public final class Response {
    public final Status status;
    public final int source;
    public final byte[] body;

    public Response(Status status, int source, byte[] body) {
        this.status = status;
        this.source = source;
        this.body = body;
    }
}
