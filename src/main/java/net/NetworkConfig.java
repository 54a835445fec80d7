/*
 * Builds the connection creator that the download library uses to open each download's URL
 * connection. A Settings object names the wanted timeouts and proxy. ConnectionFactory copies only
 * the non-null values into one FileDownloadUrlConnection.Configuration when it is constructed. It
 * wraps that configuration in a single Creator and passes every create(url) call straight to it.
 */
package net;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.net.Proxy;

/**
 * How download connections are opened.
 */
public final class NetworkConfig {
    private NetworkConfig() {
    }

    /** Timeouts in milliseconds and the proxy; unset values keep the connection defaults. */
    public static final class Settings {
        public Integer readTimeout;
        public Integer connectTimeout;
        public Proxy proxy;
    }

    /** Opens URL connections with the given settings. */
    public static final class ConnectionFactory implements FileDownloadHelper.ConnectionCreator {
        public final FileDownloadUrlConnection.Creator creator;

        /**
         * Settings is read only here, so changing its fields after construction has no effect on
         * this factory; a null settings argument throws NullPointerException at the first field
         * read.
         */
        public ConnectionFactory(Settings settings) {
            FileDownloadUrlConnection.Configuration configuration = new FileDownloadUrlConnection.Configuration();
            if (settings.proxy != null) {
                configuration.proxy(settings.proxy);
            }
            if (settings.readTimeout != null) {
                configuration.readTimeout(settings.readTimeout);
            }
            if (settings.connectTimeout != null) {
                configuration.connectTimeout(settings.connectTimeout);
            }
            this.creator = new FileDownloadUrlConnection.Creator(configuration);
        }

        @Override
        public FileDownloadConnection create(String url) throws IOException {
            return this.creator.create(url);
        }
    }
}
