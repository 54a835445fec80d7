package source;

import com.syvilio.tabscanap.util.VehicleInfo;

import render.SampleData;

/**
 * Where a renderer reads its samples from.
 */
public interface FormatHolder {
    /** A sample was read into the holder. */
    int SAMPLE_READ = -3;
    /** Nothing is ready yet. */
    int NOTHING_READ = -2;
    /** The input has ended. */
    int END_OF_STREAM = -1;

    /** Reads the next sample at or after positionUs into sample; answers one of the codes above. */
    int readData(long positionUs, VehicleInfo formatHolder, SampleData sample);
}
