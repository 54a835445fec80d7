package uri.loader;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import uri.loader.p_2;
import uri.loader.q_2;
import uri.loader.t_2;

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
public final class UriLoader<Data> implements p_2<Uri, Data> {
    /**
     * Set of uri schemes this loader accepts; b() matches a uri's scheme against it exactly, so a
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
        com.bumptech.glide.load.data.d_2<Data> open(Uri uri);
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
    public final p_2.a_2<Data> a(
            @NonNull Uri uri, int width, int height, @NonNull e0.h_2 options) {
        // A new fetcher is created for every request; width, height and options are ignored
        // because the opener needs only the uri.
        return new p_2.a_2<>(new y0.d_2(uri), opener.open(uri));
    }

    // Only file, content and android.resource uris are handled.
    @Override
    public final boolean b(@NonNull Uri uri) {
        // getScheme() returns null for a relative uri, and the set holds no null, so such uris are
        // rejected here.
        return SCHEMES.contains(uri.getScheme());    }

    /**
     * Loads {@link InputStream}s from {@link Uri}s.
     */
    public static final class StreamFactory implements q_2<Uri, InputStream>,
            FileOpener<InputStream> {
        public final ContentResolver contentResolver;

        /**
         * The resolver is held for the factory's lifetime and handed to every fetcher it opens.
         */
        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final com.bumptech.glide.load.data.d_2<InputStream> open(Uri uri) {
            return new com.bumptech.glide.load.data.n_2(contentResolver, uri);
        }

        /**
         * The loader factory argument is unused because this loader needs no other loaders to
         * build on.
         */
        @NonNull
        @Override
        public final p_2<Uri, InputStream> c(t_2 loaderFactory) {
            return new UriLoader<>(this);
        }

        /**
         * Nothing to release: the factory holds only the resolver it was given.
         */
        @Override
        public final void d() {
            // Do nothing.
        }
    }

    /**
     * Loads {@link android.os.ParcelFileDescriptor}s from {@link Uri}s.
     */
    public static final class ParcelFileDescriptorFactory
            implements q_2<Uri, ParcelFileDescriptor>,
            FileOpener<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final com.bumptech.glide.load.data.d_2<ParcelFileDescriptor> open(Uri uri) {
            return new com.bumptech.glide.load.data.i_2(contentResolver, uri);
        }

        @NonNull
        @Override
        public final p_2<Uri, ParcelFileDescriptor> c(t_2 loaderFactory) {
            return new UriLoader<ParcelFileDescriptor>(this);
        }

        @Override
        public final void d() {
            // Do nothing.
        }
    }

    /**
     * Same pattern as the two factories above, yielding AssetFileDescriptor data.
     */
    public static final class AssetFileDescriptorFactory implements
            q_2<Uri, AssetFileDescriptor>, FileOpener<AssetFileDescriptor> {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final com.bumptech.glide.load.data.d_2<AssetFileDescriptor> open(Uri uri) {
            return new com.bumptech.glide.load.data.a_2(contentResolver, uri);
        }

        /**
         * Every call returns a new loader wrapping this same factory.
         */
        @Override
        public final p_2<Uri, AssetFileDescriptor> c(t_2 loaderFactory) {
            return new UriLoader<AssetFileDescriptor>(this);
        }

        @Override
        public final void d() {
            // Do nothing.
        }
    }
}
