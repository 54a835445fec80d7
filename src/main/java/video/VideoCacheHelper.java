/*
 * Maps a video address to what the player should open: a file in the app's cache folder named by
 * the address's MD5, when that file exists, or else the address itself.
 */
package video;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where a video is played from: its saved copy in the cache folder when there is one, otherwise
 * the remote address.
 */
public final class VideoCacheHelper {
    public final File cacheDir = new File(Utils.getApp().getCacheDir(), "video-cache");

    public static final class Holder {
        /**
         * Built the first time Holder is used, so the cache folder path is read from the
         * application only then.
         */
        public static final VideoCacheHelper INSTANCE = new VideoCacheHelper();
    }

    /** The saved copy of url is named by the MD5 of the url. */
    public File cacheFile(String url) {
        return new File(this.cacheDir, EncryptUtils.encryptMD5ToString(url));
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        // isFile is false both when nothing is saved and when a folder has that name; in either
        // case the url comes back unchanged.
        return file.isFile() ? file.getAbsolutePath() : url;
    }
}
