/*
 * Wraps a content view so one screen can switch between loading, content, empty and error states.
 * The constructor inflates the three state views into a PageLayout and hides them. attach then
 * puts the PageLayout into the target's old slot in its parent, with the same index and layout
 * params, and adds the target as its content. The show methods only tell PageLayout which child to
 * reveal, and the many aliases map onto showLoading or showContent. A retry click goes through
 * DelayedActionRunnable, which runs the optional action.
 */
package loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.pagemaneger.PageLayout;

import pagestate.PageStateViews;
import status.StatusLayoutConfig;

/**
 * Puts a PageLayout in the place of a target view and switches it between loading, content,
 * empty and error (layouts from StatusLayoutConfig); the error view's retry button runs action.
 */
public final class LoadingHelper {
    /**
     * The content view; after attach it is a child of pageLayout instead of its original parent.
     */
    public final View target;
    public final PageLayout pageLayout;
    /**
     * Keeps references to the retry and empty views; attach reads its retry view to hook up the
     * retry button.
     */
    public final PageStateViews pageStateViews = new PageStateViews();
    /**
     * May be null, in which case a retry click does nothing.
     */
    @Nullable
    public final Runnable action;
    /** Retry button text of the error view, looked up by callers that change it. */
    public TextView retryText;

    /** Builds the page around target; attach() puts it on screen. */
    public LoadingHelper(@Nullable Runnable action, View target) {
        this.action = action;
        this.target = target;
        Context context = target.getContext();
        this.pageLayout = new PageLayout(context);
        // Inflating with a null root leaves the views without parent layout params; addState gives
        // each one full-size FrameLayout params.
        this.pageLayout.loadingView = View.inflate(context, StatusLayoutConfig.loadingLayout, null);
        this.pageLayout.retryView = View.inflate(context, StatusLayoutConfig.errorLayout, null);
        this.pageLayout.emptyView = View.inflate(context, StatusLayoutConfig.emptyLayout, null);
        // These are added before the target, which attach inserts at index 0, so the state views
        // draw on top of the content.
        addState(this.pageLayout.loadingView);
        addState(this.pageLayout.retryView);
        addState(this.pageLayout.emptyView);
        // Mirrors the PageLayout's state views so that attach can find the retry view through
        // pageStateViews.
        this.pageStateViews.setRetryView(this.pageLayout.retryView);
        this.pageStateViews.setEmptyView(this.pageLayout.emptyView);
    }

    private void addState(View view) {
        // Hidden at first, so nothing but the content shows until a show method is called.
        view.setVisibility(View.GONE);
        this.pageLayout.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Attaches a page around target; showLoading shows the loading state at once. */
    public static LoadingHelper create(View target, boolean showLoading, @Nullable Runnable action) {
        // The constructor only builds views; attach must run before the page is on screen, and
        // showLoading afterwards is optional.
        LoadingHelper helper = new LoadingHelper(action, target);
        helper.attach();
        if (showLoading) {
            helper.showLoading();
        }
        return helper;
    }

    public static LoadingHelper wrap(View target, boolean showLoading, @Nullable Runnable action) {
        return create(target, showLoading, action);
    }

    /** Like create, with a click listener as the retry action. */
    public static LoadingHelper attach(View target, boolean showLoading, View.OnClickListener retryListener) {
        // The listener receives the target view as its clicked view, not the retry button.
        return create(target, showLoading, () -> retryListener.onClick(target));
    }

    /**
     * Moves the page into the target's place, with the target as its content, and makes the retry
     * button of the state views' retry view run action.
     */
    public void attach() {
        // When the target has no parent yet it is only wrapped, and the caller must add pageLayout
        // to a parent itself.
        ViewGroup parent = (ViewGroup) this.target.getParent();
        if (parent != null) {
            // Keeping the index and params lets the page take exactly the target's slot: the
            // second child of a LinearLayout stays second, with the same weight.
            int index = parent.indexOfChild(this.target);
            ViewGroup.LayoutParams params = this.target.getLayoutParams();
            // The target must leave its parent before pageLayout adds it, because an Android view
            // can have only one parent.
            parent.removeViewAt(index);
            parent.addView(this.pageLayout, index, params);
        }
        // Index 0 places the content beneath the state views added in the constructor.
        this.pageLayout.addView(this.target, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.pageLayout.contentView = this.target;
        View retryView = this.pageStateViews.retryView;
        if (retryView != null) {
            View button = retryView.findViewById(R.id.error_btn_retry);
            // The click goes through this runnable, so action is checked when the button is
            // clicked, not when the page is attached.
            DelayedActionRunnable retry = new DelayedActionRunnable(this);
            (button != null ? button : retryView).setOnClickListener(v -> retry.run());
        }
    }

    /** Same as attach(). */
    public void init() {
        this.attach();
    }

    public void showLoading() {
        this.pageLayout.showLoading();
    }

    /** Shows the loading state with the given message. */
    public void showLoading(CharSequence message) {
        // A loading layout without this text view still switches state; only the message is
        // skipped.
        TextView text = this.pageLayout.loadingView.findViewById(R.id.tv_load_dialog);
        if (text != null) {
            text.setText(message);
        }
        this.pageLayout.showLoading();
    }

    public void showContent() {
        this.pageLayout.showView(this.pageLayout.contentView);
    }

    /** Same as showContent(). */
    public void load() {
        this.showContent();
    }

    /** Same as showContent(). */
    public void hideLoading() {
        this.showContent();
    }

    /** Same as showLoading(): the page shows loading while it is loaded again. */
    public void refresh() {
        this.showLoading();
    }

    /** Same as showLoading(). */
    public void show() {
        this.showLoading();
    }

    /** Same as showContent(). */
    public void dismiss() {
        this.showContent();
    }

    public void showEmpty() {
        this.pageLayout.showView(this.pageLayout.emptyView);
    }

    public void showError() {
        // Shows the error view with whatever picture and text it last had, including any set by
        // the three-argument showError.
        this.pageLayout.showRetry();
    }

    /** Shows the error view with the given picture, message and retry button text. */
    public void showError(int imageRes, CharSequence message, CharSequence buttonText) {
        View retryView = this.pageLayout.retryView;
        // Each part is looked up by id and skipped when missing, so an error layout can leave out
        // any of them.
        ImageView image = retryView.findViewById(R.id.page_image);
        TextView text = retryView.findViewById(R.id.page_text);
        TextView button = retryView.findViewById(R.id.error_btn_retry);
        if (image != null) {
            image.setImageResource(imageRes);
        }
        if (text != null) {
            text.setText(message);
        }
        if (button != null) {
            button.setText(buttonText);
        }
        this.pageLayout.showRetry();
    }

    /** Runs the helper's action, if it has one, when the retry button is clicked. */
    public static final class DelayedActionRunnable implements Runnable {
        public final LoadingHelper helper;

        public DelayedActionRunnable(LoadingHelper helper) {
            this.helper = helper;
        }

        @Override
        public void run() {
            if (this.helper.action != null) {
                this.helper.action.run();
            }
        }
    }
}
