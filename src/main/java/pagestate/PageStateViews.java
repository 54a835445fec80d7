/*
 * Plain holder of two optional views; each is null until its setter or the public field assigns
 * it.
 */
package pagestate;

import android.view.View;

/**
 * The retry and empty views a page shows in place of its content.
 */
public final class PageStateViews {
    public View retryView;
    public View emptyView;

    public void setRetryView(View retryView) {
        this.retryView = retryView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
