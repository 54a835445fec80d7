/*
 * Keeps one disk cache setting under several names and as ready request options, so every image
 * load shares the same caching.
 */
package imaging;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The disk cache strategy image loads use: both the original data and the decoded image are
 * cached, so a picture shown once loads from disk afterwards.
 */
public final class ImageOptions {

    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.ALL;

    /**
     * DEFAULT_OPTIONS and LOAD_OPTION are aliases of DEFAULT, so all three names always refer to
     * the same strategy.
     */
    public static final DiskCacheStrategy DEFAULT_OPTIONS = DEFAULT;

    public static final DiskCacheStrategy LOAD_OPTION = DEFAULT;

    /** The same caching as request options, for loads that apply options rather than a strategy. */
    public static final RequestOptions options = RequestOptions.diskCacheStrategyOf(DEFAULT);

    private ImageOptions() {
    }
}
