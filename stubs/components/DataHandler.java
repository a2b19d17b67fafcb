package components;

import com.bumptech.glide.load.Encoder;

/** Stand-in: Glide's Encoder (writes data of type T to a file) under the renamed name components.DataHandler. */
public interface DataHandler<T> extends Encoder<T> {
}
