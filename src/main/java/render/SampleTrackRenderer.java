/*
 * Base for a renderer of one track: subclasses decide format support, readiness, the end and how
 * cues render, while samples always come through the source given at construction.
 */
package render;

import com.google.android.exoplayer.MediaFormat;
import com.syvilio.tabscanap.util.VehicleInfo;

import source.FormatHolder;

/**
 * Renders one track of samples read from a source.
 */
public abstract class SampleTrackRenderer {
    public final FormatHolder source;

    public SampleTrackRenderer(FormatHolder source) {
        this.source = source;
    }

    public abstract long getStartPositionUs();

    public abstract boolean supportsFormat(MediaFormat mediaFormat);

    /** Enabling starts at startPositionUs as after a seek. */
    public void onEnabled(int trackType, boolean positionDiscontinuity, long startPositionUs) throws RendererException {
        // Enabling flushes to the start position, so no decoder state from before survives.
        this.flushDecoder(startPositionUs);
    }

    public abstract void flushDecoder(long positionUs);

    public abstract boolean isSourceReady();

    public abstract boolean isEnded();

    public abstract void renderCues(long timeUs, boolean sourceIsReady, long timeToFirstSampleUs) throws RendererException;

    public final int readSource(long positionUs, VehicleInfo formatHolder, SampleData sample) {
        // Passes the source's result code through unchanged.
        return this.source.readData(positionUs, formatHolder, sample);
    }
}
