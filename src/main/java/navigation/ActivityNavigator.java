/*
 * Holds two global strings that are set and read elsewhere, and acts as the factory that gives
 * each refresh layout a SpinnerHeader. The header is a FrameLayout with one centred ProgressBar.
 * It only toggles that spinner's visibility: shown in onStartAnimator and whenever onMoving
 * reports any pull, and hidden in onFinish.
 */
package navigation;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import constant.SpinnerStyle;
import ui.refresh.RefreshHeader;
import ui.refresh.RefreshHeaderCreator;
import ui.refresh.RefreshLayout;
import ui.refresh.RefreshListener;

/**
 * The server address and user agent the HTTP clients use, and the maker of the default pull-down
 * header: a spinner that turns while the refresh runs.
 */
public final class ActivityNavigator implements RefreshHeaderCreator {
    /**
     * Static and mutable, shared by the whole process, and null until assigned.
     */
    public static String baseUrl;
    public static String userAgent;

    @NonNull
    @Override
    public RefreshHeader createRefreshHeader(Context context) {
        // Each call makes a new header, so every refresh layout owns its own spinner view.
        return new SpinnerHeader(context);
    }

    public static final class SpinnerHeader extends FrameLayout implements RefreshHeader {
        public final ProgressBar spinner;

        public SpinnerHeader(Context context) {
            super(context);
            this.spinner = new ProgressBar(context);
            // INVISIBLE, not GONE, keeps the spinner's space, so the header's size does not change
            // when the spinner appears.
            this.spinner.setVisibility(View.INVISIBLE);
            addView(this.spinner, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        @Override
        public void onStartAnimator(RefreshLayout layout, int height) {
            this.spinner.setVisibility(View.VISIBLE);
        }

        /** Hides the spinner; the header closes at once. */
        @Override
        public int onFinish(boolean success) {
            this.spinner.setVisibility(View.INVISIBLE);
            return 0;
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }

        @Override
        public void setPrimaryColors(int... colors) {
            // Only the first colour is used, as the background, and a call with no colours changes
            // nothing.
            if (colors.length > 0) {
                setBackgroundColor(colors[0]);
            }
        }

        /**
         * This and the other empty bodies mean the header needs no listener, no sizing and no
         * release handling.
         */
        @Override
        public void setRefreshListener(RefreshListener listener) {
        }

        @Override
        public void onInitialized(int maxDragHeight) {
        }

        @Override
        public boolean isSupportHorizontalDrag() {
            return false;
        }

        @Override
        public SpinnerStyle getSpinnerStyle() {
            return SpinnerStyle.Translate;
        }

        @Override
        public void onReleasing(int max, float dragRate, int circleCenter) {
        }

        /** Shows the spinner once the header is pulled out at all. */
        @Override
        public void onMoving(int percent, float headerPullDownRate, int headerHeight, int maxDragHeight) {
            // The spinner follows the pull: percent 0 hides it again once the header is pushed
            // back to the top.
            this.spinner.setVisibility(percent > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
