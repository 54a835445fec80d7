/*
 * Switches one of four state views (loading, retry, content, empty) to visible and hides the
 * others, so a page can move between states without handling each view by hand. The four views are
 * public fields set from outside, and showView matches its argument against them by reference.
 * When showLoading or showRetry is called from another thread, it moves the switch onto the main
 * thread with post, because visibility must be changed on the UI thread. showError is simply
 * showRetry.
 */
package com.syvilio.tabscanap.widget.pagemaneger;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class PageLayout extends FrameLayout {
    public final LayoutInflater inflater;

    public View contentView, loadingView, retryView, emptyView;

    public PageLayout(Context context) {
        this(context, null);
    }

    public PageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
    }

    /**
     * True when the calling thread's Looper is the main Looper; a background thread without a
     * Looper gets null, so the result is false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Off the main thread the switch is queued with post, so loadingView is read when the Runnable
     * runs, not when showLoading was called.
     */
    public final void showLoading() {
        if (isMainThread()) {
            showView(loadingView);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    showView(loadingView);
                }
            });
        }
    }

    /**
     * An error shows the retry view.
     */
    public final void showError() {
        showRetry();
    }

    public final void showRetry() {
        if (isMainThread()) {
            showView(retryView);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    showView(retryView);
                }
            });
        }
    }

    /**
     * Makes the given view visible and sets each other non-null state view to GONE, so only it
     * stays shown. A null argument, or a view that is none of the four fields, changes nothing.
     * Unlike showLoading and showRetry it does not switch threads, so callers must already be on
     * the main thread.
     */
    public final void showView(View view) {
        if (view == null) {
            return;
        }
        if (view == loadingView) {
            loadingView.setVisibility(View.VISIBLE);
            if (retryView != null) {
                retryView.setVisibility(View.GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else if (view == retryView) {
            retryView.setVisibility(View.VISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else if (view == contentView) {
            contentView.setVisibility(View.VISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (retryView != null) {
                retryView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else if (view == emptyView) {
            emptyView.setVisibility(View.VISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (retryView != null) {
                retryView.setVisibility(View.GONE);
            }
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
        }

    }

    public View getContentView() {
        return contentView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getRetryView() {
        return retryView;
    }
}
