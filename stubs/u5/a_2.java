package u5;

import app.transport.AutoValue_EventInternal;
import app.transport.EventInternal;

/**
 * Stand-in for datatransport's EventInternal under its obfuscated name, handing on to the project's
 * app.transport.EventInternal: i = toBuilder; a_3 the builder, a = addMetadata, b = build.
 */
public final class a_2 {
    public final EventInternal event;

    public a_2(EventInternal event) {
        this.event = event;
    }

    public a_3 i() {
        return new a_3(event.toBuilder());
    }

    public static final class a_3 {
        private final AutoValue_EventInternal.Builder builder;

        a_3(AutoValue_EventInternal.Builder builder) {
            this.builder = builder;
        }

        public a_3 a(String key, String value) {
            builder.addMetadata(key, value);
            return this;
        }

        public a_2 b() {
            return new a_2(builder.build());
        }
    }
}
