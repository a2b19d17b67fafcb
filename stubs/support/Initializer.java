package support;

/**
 * Stand-in for the Glide-internal helper that app.image.decode.ImageParserRegistry constructs once
 * when it is loaded; nothing is called on it, so it holds no state.
 */
public final class Initializer {
    public Initializer() {
    }
}
