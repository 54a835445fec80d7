/*
 * Callback through which the guide reports which of its two modes was picked.
 */
package app.guide;

/**
 * Told which of the guide's two modes the user chose.
 */
public interface GuideListener {
    void onModeOne();

    void onModeTwo();
}
