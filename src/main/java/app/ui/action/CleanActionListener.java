/*
 * Single callback that receives the clicked View for the oneKeyCleanCode action.
 */
package app.ui.action;

import android.view.View;

public interface CleanActionListener {
    void oneKeyCleanCode(View view);
}
