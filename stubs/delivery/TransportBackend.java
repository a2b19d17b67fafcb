package delivery;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

import encoding.EncodingException;

/**
 * Stand-in for datatransport's CctTransportBackend under a renamed name (not served): the body
 * encoder and the read timeout a send uses, the request it sends and the response it hands back.
 */
public final class TransportBackend {
    public final Encoder encoder;
    public final int readTimeout;

    public TransportBackend(Encoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    /** Writes a request body as JSON. */
    public interface Encoder {
        void encode(Writer writer, Object value) throws EncodingException, IOException;
    }

    public static final class Request {
        public final URL url;
        public final Object body;
        public final String apiKey;

        public Request(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
