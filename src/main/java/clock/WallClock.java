/*
 * Source of the current time in milliseconds, given to code as an interface.
 */
package clock;

/**
 * The wall-clock time.
 */
public interface WallClock {
    long currentTimeMillis();
}
