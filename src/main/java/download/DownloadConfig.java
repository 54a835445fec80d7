/*
 * Wraps a builder and keeps a reference to it rather than copying its values. The builder's fields
 * start as null and zero until set.
 */
package download;

import net.NetworkConfig;

/**
 * Settings of the file downloader, read from the builder when used, so builder changes made after
 * this is created still count.
 */
public final class DownloadConfig {
    public final DownloadConfigBuilder builder;

    public DownloadConfig(DownloadConfigBuilder builder) {
        this.builder = builder;
    }

    /** How downloads connect and how many run at once. */
    public static final class DownloadConfigBuilder {
        public NetworkConfig.ConnectionFactory connectionFactory;
        public int threadCount;
    }
}
