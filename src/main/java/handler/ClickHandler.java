/*
 * Single-method listener that takes the clicked view, so it can be written as a lambda.
 */
package handler;

import android.view.View;

/**
 * Handles a click on a bound view.
 */
public interface ClickHandler {
    void onClick(View view);
}
