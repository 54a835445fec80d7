/*
 * Lets a stream's resources be freed at once.
 */
package com.cloud.sdk.internal;

/**
 * A stream whose underlying resources can be let go of at once.
 */
public interface Releasable {
    void release();
}
