/*
 * A single static interpolation formula used for animation values and colour blends.
 */
package androidx.appcompat.graphics.drawable;

/**
 * Linear interpolation for the animations and colour blends.
 */
public final class a_2 {

    private a_2() {
    }

    /** The value at fraction of the way from start to end: (end - start) * fraction + base. */
    public static float a(float end, float start, float fraction, float base) {
        // When base equals start this is ordinary interpolation: a(10, 2, 0.5f, 2) gives 8 * 0.5 +
        // 2 = 6.
        return (end - start) * fraction + base;
    }
}
