// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x, in the shrunk form the app
// calls it: fields E, F, q, r, C and methods c, d, k, l, m, n): not served by the registries here. Its API types are the
// app's own (ui.refresh, refreshapi, refreshlistener).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import constant.RefreshState;
import refreshlistener.OnRefreshListener2;
import refreshlistener.PullLoadMoreListener;
import refreshlistener.PullRefreshListener;
import ui.refresh.RefreshFooter;
import ui.refresh.RefreshFooterCreator;
import ui.refresh.RefreshHeader;
import ui.refresh.RefreshHeaderCreator;

/**
 * Wraps one content view: pulling it down past the header's height and letting go refreshes (calls the refresh
 * listener), pulling it up at its end past the footer's height loads more (calls the load-more listener). The header
 * and footer come from the default creators unless the app sets a footer.
 */
public class SmartRefreshLayout extends ViewGroup implements ui.refresh.RefreshLayout, refreshapi.RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static RefreshHeaderCreator sHeaderCreator;
    private static RefreshFooterCreator sFooterCreator;

    /** Refresh listener (shrunk name of mRefreshListener). */
    public PullRefreshListener E;
    /** Load-more listener (shrunk name of mLoadMoreListener). */
    public PullLoadMoreListener F;
    /** Whether pulling down refreshes (mEnableRefresh). */
    public boolean q = true;
    /** Whether pulling up loads more (mEnableLoadMore). */
    public boolean r = false;
    /** Whether load more was switched on or off by the app (mManualLoadMore). */
    public boolean C = false;
    private boolean enableAutoLoadMore = true;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float touchStartY;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(false);
    }

    public static void setDefaultRefreshHeaderCreater(@NonNull RefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreater(@NonNull RefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            content.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (enableAutoLoadMore && r && y > oldY && state == RefreshState.None && !v.canScrollVertically(1)) {
                    startLoadMore();
                }
            });
        }
        if (header == null && sHeaderCreator != null) {
            header = sHeaderCreator.createRefreshHeader(getContext());
            addView(header.getView());
        }
        if (footer == null && sFooterCreator != null) {
            n(sFooterCreator.createRefreshFooter(getContext()));
        }
    }

    /** Sets the footer (setRefreshFooter); with a footer, load more turns on unless the app switched it. */
    public SmartRefreshLayout n(@NonNull RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        addView(footer.getView());
        r = r || !C;
        return this;
    }

    /** Sets one listener for both refresh and load more (setOnRefreshLoadMoreListener). */
    public SmartRefreshLayout m(OnRefreshListener2 listener) {
        E = listener;
        F = listener;
        r = r || (!C && listener != null);
        return this;
    }

    /** Switches auto load more (setEnableAutoLoadMore): loading starts by itself when the content reaches its end. */
    public SmartRefreshLayout k(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Switches pull-up load more (setEnableLoadMore). */
    public SmartRefreshLayout l(boolean enabled) {
        C = true;
        r = enabled;
        return this;
    }

    /** Ends the refresh (finishRefresh). */
    public SmartRefreshLayout d() {
        return finishRefresh();
    }

    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.RefreshFinish;
            int delay = header != null ? header.onFinish(true) : 0;
            if (footer != null) {
                footer.onRefreshFinished();
            }
            // No least refresh time here; the library's no-argument finishRefresh waits until
            // about 300 ms after the refresh began before closing.
            postDelayed(this::moveBack, Math.max(0, delay));
        }
        return this;
    }

    /** Ends the load more (finishLoadMore). */
    public SmartRefreshLayout c() {
        if (state == RefreshState.Loading) {
            state = RefreshState.LoadFinish;
            int delay = footer != null ? footer.onFinish(true) : 0;
            if (footer != null) {
                footer.onLoadFinished();
            }
            postDelayed(this::moveBack, Math.max(0, delay));
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                // A header is 100dp and a footer 60dp high unless their layout params give a height.
                LayoutParams lp = child.getLayoutParams();
                int h = lp != null && lp.height > 0 ? lp.height
                        : (int) ((header != null && child == header.getView() ? 100 : 60) * density);
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = (content != null ? content.getMeasuredHeight() : 0) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int right, int bottom) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        if (content != null) {
            content.layout(left, top + spinner, left + content.getMeasuredWidth(),
                    top + spinner + content.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            v.layout(0, spinner - v.getMeasuredHeight(), v.getMeasuredWidth(), spinner);
            v.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
        }
        if (footer != null) {
            View v = footer.getView();
            int h = getMeasuredHeight();
            v.layout(0, h + spinner, v.getMeasuredWidth(), h + spinner + v.getMeasuredHeight());
            v.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Only plain touch interception here; the library also takes nested scrolling from its
     * content, so a nested scrolling child may pull it differently there.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchStartY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            checkDragStart(ev);
        }
        return dragging;
    }

    /** Starts a drag once the finger has moved past the slop: down at the content's top, or up at its end. */
    private void checkDragStart(MotionEvent ev) {
        float dy = ev.getY() - touchStartY;
        if (state == RefreshState.None && content != null) {
            if (dy > touchSlop && q && header != null && !content.canScrollVertically(-1)) {
                dragging = true;
            } else if (dy < -touchSlop && r && footer != null && !content.canScrollVertically(1)) {
                dragging = true;
            }
            if (dragging) {
                touchStartY = ev.getY();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    checkDragStart(ev);
                } else {
                    moveSpinner((int) ((ev.getY() - touchStartY) * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveSpinner(int offset) {
        int headerHeight = header != null ? header.getView().getMeasuredHeight() : 0;
        int footerHeight = footer != null ? footer.getView().getMeasuredHeight() : 0;
        if (offset > 0 && header != null) {
            int max = (int) (headerHeight * MAX_DRAG_RATE);
            // The pull follows the finger linearly and stops dead at 2.5 header heights here; the
            // library damps the pull past the header height instead of cutting it off.
            spinner = Math.min(offset, max);
            state = spinner >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh;
            header.onMoving(headerHeight == 0 ? 0 : spinner * 100 / headerHeight, DRAG_RATE, headerHeight, max);
        } else if (offset < 0 && footer != null) {
            spinner = Math.max(offset, (int) (-footerHeight * MAX_DRAG_RATE));
            // The footer hears no moving call here while the header does; the library reports the
            // pull to the footer as well.
            state = -spinner >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad;
        } else {
            spinner = 0;
        }
        requestLayout();
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            int headerHeight = header.getView().getMeasuredHeight();
            header.onReleasing(headerHeight, DRAG_RATE, headerHeight / 2);
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            state = RefreshState.None;
            animateSpinner(0);
        }
    }

    private void startRefresh() {
        state = RefreshState.Refreshing;
        int headerHeight = header.getView().getMeasuredHeight();
        animateSpinner(headerHeight);
        header.onStartAnimator(this, headerHeight);
        if (E != null) {
            E.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = RefreshState.Loading;
        if (footer != null) {
            int footerHeight = footer.getView().getMeasuredHeight();
            animateSpinner(-footerHeight);
            footer.onStartAnimator(this, footerHeight);
        }
        if (F != null) {
            F.onLoadMore(this);
        }
    }

    private void moveBack() {
        state = RefreshState.None;
        animateSpinner(0);
    }

    private void animateSpinner(int to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, to);
        // The library's default rebound duration is 300 ms.
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            spinner = (int) a.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }
}
