/*
 * Holds an animation's start and end frames and works out its length in frames from them.
 */
package com.airbnb.lottie;

/**
 * An animation's timeline: the frame it starts at and the frame it ends at.
 */
public final class h_2 {
    private final float startFrame;
    private final float endFrame;

    public h_2(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getStartFrame() {
        return startFrame;
    }

    /** The number of frames from start to end. */
    public float getDurationFrames() {
        // From frame 10 to frame 70 this gives 60; an end before the start gives a negative value.
        return endFrame - startFrame;
    }
}
