package imaging;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk cache strategy image loads use: both the original data and the decoded image are
 * cached, so a picture shown once loads from disk afterwards.
 */
public final class ImageOptions {

    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.ALL;

    public static final DiskCacheStrategy DEFAULT_OPTIONS = DEFAULT;

    public static final DiskCacheStrategy LOAD_OPTION = DEFAULT;

    public static final DiskCacheStrategy options = DEFAULT;

    private ImageOptions() {
    }
}
