package glide.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Extends Key so a transformation can take part in cache keys. outWidth and outHeight are targets,
 * not a guaranteed result size.
 */
public interface ResourceTransformation<T> extends Key {

	/**
	 * Apply a transformation to the given {@link Resource}.
	 *
	 * @param resource The {@link Resource} to be transformed.
	 * @param outWidth The ideal width of the transformed {@link Resource}.
	 * @param outHeight The ideal height of the transformed {@link Resource}.
	 */
	@NonNull
	Resource transform(@NonNull android.content.Context context, @NonNull Resource resource, int outWidth, int outHeight);
}
