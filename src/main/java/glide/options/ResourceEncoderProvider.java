package glide.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Encodes whole Resources, with a strategy that may differ depending on the request Options.
 */
public interface ResourceEncoderProvider<T> extends Encoder<Resource<T>> {

	/**
	 * Returns the {@link EncodeStrategy} to be used for the given {@link Options}.
	 *
	 * @param options The given {@link Options}.
	 */
	@NonNull
	EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
