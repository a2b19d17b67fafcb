package components;

import com.bumptech.glide.load.ResourceDecoder;

/** Stand-in: Glide's ResourceDecoder (decodes T into a resource of R) under the renamed name components.Converter. */
public interface Converter<T, R> extends ResourceDecoder<T, R> {
}
