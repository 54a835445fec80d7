package uri.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads resources from {@link android.net.Uri}s.
 *
 * @param <Data> The type of data that will be obtained for the given Uri.
 */
public final class UriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Set of uri schemes this loader accepts; handles() matches a uri's scheme against it exactly, so a
     * uri with no scheme is never handled.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<String>(Arrays.asList(
                    ContentResolver.SCHEME_FILE,
                    ContentResolver.SCHEME_CONTENT,
                    ContentResolver.SCHEME_ANDROID_RESOURCE)));

    /**
     * Shared by all three factories below; the loader itself never touches a ContentResolver, it
     * only calls this opener.
     */
    public final FileOpener<Data> opener;

    /**
     * Opens a resource for a given {@link Uri} and {@link android.content.ContentResolver}.
     *
     * @param <Data> The type of data that will be obtained for the given Uri.
     */
    public interface FileOpener<Data> {
        DataFetcher<Data> open(Uri uri);
    }

    /**
     * Each factory passes itself as the opener, so the data type of the loader follows from which
     * factory built it.
     */
    public UriLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    // Builds the load data for the uri, keyed by the uri itself.
    @Override
    public final ModelLoader.LoadData<Data> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull Options options) {
        // A new fetcher is created for every request; width, height and options are ignored
        // because the opener needs only the uri.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), opener.open(uri));
    }

    // Only file, content and android.resource uris are handled.
    @Override
    public final boolean handles(@NonNull Uri uri) {
        // getScheme() returns null for a relative uri, and the set holds no null, so such uris are
        // rejected here.
        return SCHEMES.contains(uri.getScheme());    }

    /**
     * Loads {@link InputStream}s from {@link Uri}s.
     */
    public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            FileOpener<InputStream> {
        public final ContentResolver contentResolver;

        /**
         * The resolver is held for the factory's lifetime and handed to every fetcher it opens.
         */
        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final DataFetcher<InputStream> open(Uri uri) {
            return new StreamLocalUriFetcher(contentResolver, uri);
        }

        /**
         * The loader factory argument is unused because this loader needs no other loaders to
         * build on.
         */
        @NonNull
        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory loaderFactory) {
            return new UriLoader<>(this);
        }

        /**
         * Nothing to release: the factory holds only the resolver it was given.
         */
        @Override
        public final void teardown() {
            // Do nothing.
        }
    }

    /**
     * Loads {@link android.os.ParcelFileDescriptor}s from {@link Uri}s.
     */
    public static final class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            FileOpener<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final DataFetcher<ParcelFileDescriptor> open(Uri uri) {
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        @NonNull
        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory loaderFactory) {
            return new UriLoader<ParcelFileDescriptor>(this);
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }
    }

    /**
     * Same pattern as the two factories above, yielding AssetFileDescriptor data.
     */
    public static final class AssetFileDescriptorFactory implements
            ModelLoaderFactory<Uri, AssetFileDescriptor>, FileOpener<AssetFileDescriptor> {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> open(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }

        /**
         * Every call returns a new loader wrapping this same factory.
         */
        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory loaderFactory) {
            return new UriLoader<AssetFileDescriptor>(this);
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }
    }
}
