/*
 * Immutable holder of one report thread; the frames list is stored as given, not copied.
 */
package app.model;

import java.util.List;

/**
 * One thread of a report: its name, importance and stack frames.
 */
public final class ThreadEntry {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadEntry(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
