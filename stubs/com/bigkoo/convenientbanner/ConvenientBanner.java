// Stand-in for com.bigkoo.convenientbanner.ConvenientBanner (ConvenientBanner 2.x, in the shrunk form the app calls
// it: field e is the pager, i the turning flag, l the turning task; e(...) is setPages, b() notifyDataSetChanged,
// c(...) setPageIndicator, d() setPointViewVisible(true), f(...) startTurning): not served by the registries here.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import banner.Holder;
import banner.ObjectFactory;

/** A banner of pages (made by holders from the data) that turns by itself, with page indicator points. */
public class ConvenientBanner<T> extends FrameLayout {
    /** The pager. */
    public final CBLoopViewPager e;
    /** Whether the pages are turning by themselves. */
    public boolean i;
    /** Turns to the next page and schedules the next turn. */
    public final Runnable l = new Runnable() {
        @Override
        public void run() {
            if (i && e.getAdapter() != null && e.getAdapter().getCount() > 0) {
                e.setCurrentItem((e.getCurrentItem() + 1) % e.getAdapter().getCount());
                // Turning goes on while the user touches or drags the pager; ConvenientBanner
                // stops turning on touch down and starts again when the finger lifts.
                postDelayed(this, autoTurningTime);
            }
        }
    };
    private final LinearLayout pointsLayout;
    private final List<ImageView> pointViews = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    private int[] pageIndicatorIds;
    private long autoTurningTime;
    private ObjectFactory holderCreator;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        e = new CBLoopViewPager(context);
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointsLayout = new LinearLayout(context);
        pointsLayout.setVisibility(GONE);
        addView(pointsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        e.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
    }

    /** Sets the pages: the factory makes a holder (banner.Holder) for each page, which shows that page's data. */
    public ConvenientBanner<T> setPages(ObjectFactory holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas == null ? new ArrayList<>() : datas;
        e.setAdapter(new PageAdapter());
        if (pageIndicatorIds != null) {
            c(pageIndicatorIds);
        }
        return this;
    }

    public ConvenientBanner<T> e(ObjectFactory holderCreator, List<T> datas) {
        return setPages(holderCreator, datas);
    }

    /** notifyDataSetChanged: the pages and points follow the data again. */
    public void b() {
        if (e.getAdapter() != null) {
            e.getAdapter().notifyDataSetChanged();
        }
        if (pageIndicatorIds != null) {
            c(pageIndicatorIds);
        }
    }

    /** setPageIndicator: one point per page, ids[0] for the others and ids[1] for the page shown. */
    public ConvenientBanner<T> c(int[] pageIndicatorIds) {
        this.pageIndicatorIds = pageIndicatorIds;
        pointsLayout.removeAllViews();
        pointViews.clear();
        for (int n = 0; n < datas.size(); n++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(5, 0, 5, 0);
            pointViews.add(point);
            pointsLayout.addView(point);
        }
        selectPoint(e.getCurrentItem());
        return this;
    }

    /** setPointViewVisible(true): shows the page indicator points. */
    public ConvenientBanner<T> d() {
        pointsLayout.setVisibility(VISIBLE);
        return this;
    }

    /** startTurning: turns to the next page every autoTurningTime milliseconds. */
    public ConvenientBanner<T> f(long autoTurningTime) {
        if (i) {
            i = false;
            removeCallbacks(l);
        }
        this.autoTurningTime = autoTurningTime;
        i = true;
        postDelayed(l, autoTurningTime);
        return this;
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        return f(autoTurningTime);
    }

    /** How long one page turn takes, in milliseconds. */
    public void setScrollDuration(final int scrollDuration) {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(e, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, scrollDuration);
                }
            });
        } catch (ReflectiveOperationException ignored) {
            // the pager keeps its own scroll duration
        }
    }

    private void selectPoint(int position) {
        if (pageIndicatorIds == null) {
            return;
        }
        for (int n = 0; n < pointViews.size(); n++) {
            pointViews.get(n).setImageResource(pageIndicatorIds[n == position ? 1 : 0]);
        }
    }

    private final class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The count is just the number of items, so a swipe stops at the last page and only
            // the turning task wraps back to the first; ConvenientBanner's pages loop round by
            // default.
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("rawtypes")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            Holder holder = (Holder) holderCreator.create();
            View view = holder.createImageView(container.getContext());
            holder.displayImage(container.getContext(), datas.get(position));
            view.setOnClickListener(v -> {
                if (e.onItemClickListener != null) {
                    e.onItemClickListener.onItemClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
