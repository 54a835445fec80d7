/*
 * A timestamped batch of caption entries from one sample. Cea608Decoder queues these in a TreeSet
 * ordered by timeUs alone, so equal times compare as 0.
 */
package codec.cc;

public final class TimedCues implements Comparable<TimedCues> {

    public final long timeUs;
    public final boolean isSyncPoint;
    public final HttpClient[] cues;

    public TimedCues(long timeUs, boolean isSyncPoint, HttpClient[] cues) {
        this.timeUs = timeUs;
        this.isSyncPoint = isSyncPoint;
        this.cues = cues;
    }

    @Override
    public final int compareTo(TimedCues o) {
        long diff = timeUs - o.timeUs;
        return diff == 0L ? 0 : (diff > 0L ? 1 : -1);
    }
}
