/*
 * Callback through which a guide page reports that it has finished.
 */
package app.guide;

/**
 * Told when a guide page has finished.
 */
public interface GuideCompleteListener {
    void onComplete();
}
