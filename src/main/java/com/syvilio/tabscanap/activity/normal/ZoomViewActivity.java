/*
 * Full-screen image viewer. It reads an image URL from the "linkurl_extra" extra and, when one is
 * present, shows a loading panel and posts ZoomLoadTask 200 ms later on the main thread. The task,
 * ZoomImageTarget and ErrorViewClickListener all reach back into this activity's views, and
 * clicking the error view repeats the same delayed load.
 */
package com.syvilio.tabscanap.activity.normal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.ConsumeTouchListener;
import com.syvilio.tabscanap.widget.hardcustom.ZoomImageView;

import statusbar.ImmersionBarHelper;

public class ZoomViewActivity extends BaseActivity implements ZoomImageView.ZoomCallback {

    @BindView(R.id.zoomImageView)
    ZoomImageView mZoomImageView;
    @BindView(R.id.shape_dialog_ll)
    LinearLayout mShapeDialogLl;
    @BindView(R.id.error_view)
    RelativeLayout mErrorView;
    public String linkUrl;
    /**
     * Static and shared by all instances; it posts to the main looper, so the load runs on the UI
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ZoomLoadTask loadRunnable = new ZoomLoadTask(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_zoom_view;
    }

    @Override
    public void onCreateInit() {
        linkUrl = getIntent().getStringExtra("linkurl_extra");
        mZoomImageView.zoomCallback = this;
        mErrorView.setVisibility(View.GONE);
        mShapeDialogLl.setOnTouchListener(new ConsumeTouchListener());
        // With no URL, no load is scheduled.
        if (linkUrl != null) {
            mShapeDialogLl.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(loadRunnable, 200);
        }
    }

    @Override
    public void initStatusBar() {
        ImmersionBarHelper.of(this).setStatusBarMode(3).apply();
    }

    @OnClick(R.id.error_view)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.error_view && linkUrl != null) {
            mShapeDialogLl.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(loadRunnable, 200);
        }
    }
}
