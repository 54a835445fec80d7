/*
 * Contract for a pluggable refresh view: it supplies its View and SpinnerStyle, accepts colors and
 * a listener, and gets callbacks with the RefreshLayout and sizes.
 */
package ui.refresh;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import constant.SpinnerStyle;

import component.ViewComponent;

public interface RefreshComponent extends ViewComponent {

    void onStartAnimator(RefreshLayout layout, int height);

    int onFinish(boolean success);

    @NonNull
    View getView();

    void setPrimaryColors(@ColorInt int... colors);

    void setRefreshListener(RefreshListener listener);

    void onInitialized(int maxDragHeight);

    boolean isSupportHorizontalDrag();

    SpinnerStyle getSpinnerStyle();
}
