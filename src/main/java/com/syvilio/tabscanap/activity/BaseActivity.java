/*
 * Sets up every screen the same way. onCreate records the screen in ActivityStack and lets
 * beforeCreate stop it early. It then fixes the orientation, builds RootLayout around the screen's
 * layout, binds views, registers for events, starts watching the VCI state and finally calls
 * onCreateInit. Subclasses fill in hooks such as performClick, onPermissionGranted,
 * releaseDeviceState and onOrientationInit. onDestroy undoes the stack and event registrations and
 * closes either dialog if it is showing.
 */
package com.syvilio.tabscanap.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.blankj.utilcode.util.BarUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.event.ChangeOrientation;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.widget.hardcustom.MyAppTitle;

import app.dialog.LoadingDialog;

/**
 * Base of the screens: the layout of getLayoutId under the app title bar, bound with ButterKnife;
 * then the status bar, the VCI status and onCreateInit. It also gives the loading and progress
 * dialogs, the ways to start other screens and runtime permissions.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener,
        MyAppTitle.OnLeftBackClickListener, MyAppTitle.OnRightMoreClickListener {

    /**
     * This screen, for the dialogs, adapters and views it creates.
     */
    public BaseActivity rootActivity;
    /**
     * Instance field set to this in onCreate and in onResume, so once created it always refers to
     * this screen.
     */
    public BaseActivity lastActivity;
    /**
     * The content view: title bar over the layout; baseBinding is the same view.
     */
    public RootLayout rootLayout;
    /**
     * Second name for rootLayout; both are assigned together in setupContent.
     */
    public RootLayout baseBinding;
    /**
     * Created on the first showLoadingDialog and reused after that.
     */
    public LoadingDialog loadingDialog;
    public ProgressDialog progressDialog;

    /**
     * Request code of the permission request running, answered in onPermissionGranted.
     */
    public int permissionRequestCode;
    /**
     * String resource shown as a toast when a permission in the current request is denied.
     */
    public int permissionMessage;

    /**
     * The layout of the screen, when getLayoutView gives none.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * The screen's layout as a view (data binding); null to use getLayoutId.
     */
    public View getLayoutView() {
        return null;
    }

    /**
     * Screen-specific setup, run at the end of onCreate once the layout is bound and events are
     * registered.
     */
    public abstract void onCreateInit();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootActivity = this;
        lastActivity = this;
        // Added before beforeCreate runs, so the stack knows about the screen even if it finishes
        // at once; onDestroy removes it.
        ActivityStack.getInstance().addActivity(this);
        beforeCreate();
        // beforeCreate may close the screen at once; then nothing else is set up.
        if (isFinishing()) {
            return;
        }
        adjustOrientation();
        setupContent();
        // Screens hear the app's events (@Subscribe methods) while they live.
        CommonHelper.registerEvent(this);
        observeVciStatus();
        // Runs last, so subclasses find their views bound and the VCI observer already in place.
        onCreateInit();
    }

    /**
     * The layout goes under a title bar that stays hidden until initTitle is called.
     */
    void setupContent() {
        rootLayout = new RootLayout(this);
        baseBinding = rootLayout;
        View layoutView = getLayoutView();
        // When getLayoutView gives null, the id from getLayoutId is inflated, so a subclass
        // overrides at least one of the two.
        if (layoutView != null) {
            rootLayout.content.addView(layoutView);
        } else {
            // attachToRoot true puts the inflated views straight into the content frame.
            getLayoutInflater().inflate(getLayoutId(), rootLayout.content, true);
        }
        setContentView(rootLayout);
        // Binding after setContentView lets ButterKnife find the screen's views in the window.
        ButterKnife.bind(this);
        // Must follow setContentView, because initStatusBar reads the first child of the content
        // frame.
        initStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume as well as on create.
        lastActivity = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
        // Paired with the registerEvent call in onCreate.
        CommonHelper.unregisterEvent(this);
        // Closes both dialogs, so none stays attached to a screen that is gone.
        dismissLoadingDialog();
        dismissProgressDialog();
    }

    /**
     * The app posts ChangeOrientation when the screen turns; onOrientationInit handles it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeOrientation(ChangeOrientation orientation) {
        onOrientationInit();
    }

    /**
     * Hook run before any setup; a screen may finish itself here to end onCreate early.
     */
    public void beforeCreate() {
    }

    /**
     * Tablets show the screens in landscape, phones in portrait.
     */
    public void adjustOrientation() {
        if (CommonHelper.isTabletLayout()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Called when the screen turns.
     */
    public void onOrientationInit() {
    }

    /**
     * A white status bar with dark icons, laid over the top of the content frame: the screen's
     * layout starts below it, as initTitleBar keeps its title bar below the bar.
     */
    public void initStatusBar() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        // Child 0 of android.R.id.content is the RootLayout set in setupContent; it gets a top
        // margin as tall as the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * VCI state changes arrive in onVciStatusChanged while the screen lives.
     */
    public void observeVciStatus() {
        // Each change is passed to onVciStatusChanged, with the screen itself given as owner of
        // the observation.
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle().observe(this, this::onVciStatusChanged);
    }

    /**
     * Shows the connection on the title bar's VCI icon; a lost VCI also calls releaseDeviceState.
     */
    public void onVciStatusChanged(Vci vci) {
        // Only VciStatus events matter here; events with other states are ignored.
        if (vci.state != Vci.State.VciStatus) {
            return;
        }
        // titleBar stays null until showTitleBar runs, so screens that never call initTitle skip
        // the icon.
        if (rootLayout != null && rootLayout.titleBar != null) {
            // VciStatus 1 shows the device as connected; any other value shows it as disconnected.
            rootLayout.titleBar.setVciStatus(vci.VciStatus == 1);
        }
        // Only 0 releases device state; a value such as 2 shows disconnected without calling
        // releaseDeviceState.
        if (vci.VciStatus == 0) {
            releaseDeviceState();
        }
    }

    /**
     * Hook for screens that drop device state when the VCI is lost; empty by default.
     */
    public void releaseDeviceState() {
    }

    /**
     * Shows the title bar with the given title; showMore shows its right "more" button.
     */
    public final void initTitle(String title, boolean showMore) {
        // showTitleBar creates the bar on first use and makes it visible.
        TitleBar titleBar = rootLayout.showTitleBar();
        titleBar.setAppTitle(title);
        // The word over the art (Exit, or what setMoreImgDrawable names) shows and hides with it.
        ((View) titleBar.viewHolder.moreImageView.getParent()).setVisibility(showMore ? View.VISIBLE : View.GONE);
        // This screen handles both title bar buttons: back goes to onBackPressed and more goes to
        // onRightMoreClick.
        titleBar.setOnLeftBackClickListener(this);
        titleBar.setOnRightMoreClickListener(this);
    }

    public final void setShareIcon() {
        // Also makes the title bar visible if initTitle has not run yet.
        rootLayout.showTitleBar().setMoreImgDrawable(R.drawable.ic_a1_top_share);
    }

    /**
     * Hides the right side of the title bar (VCI icon and more button).
     */
    public final void hideTopRightView() {
        // Goes through showTitleBar, so the bar is created and shown if it was not already.
        rootLayout.showTitleBar().viewHolder.rightLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLeftBackClick(View v) {
        // The back arrow behaves like the system back key.
        onBackPressed();
    }

    @Override
    public void onRightMoreClick(View v) {
    }

    /**
     * Clicks on views given this screen as listener go to performClick; a repeated fast tap is
     * dropped.
     */
    @Override
    public void onClick(View v) {
        // isFastClick decides what counts as too quick; such taps never reach performClick.
        if (MiscUtils.isFastClick()) {
            return;
        }
        performClick(v);
    }

    /**
     * Hook for click handling after the fast-tap filter; empty by default.
     */
    public void performClick(View v) {
    }

    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Nothing is shown on a finishing screen, and a dialog that is already showing is not
        // shown again.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Overridable name for closing the loading dialog; the progress dialog is left alone.
     */
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    /**
     * A horizontal progress dialog showing percent (0-100) and the message.
     */
    public final void showProgress(int percent, String message) {
        // Built once, on first use; later calls only update the message and the percent.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            // Not cancelable, so the back key does not close it; only dismissProgressDialog does.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        // With max 100, a percent of 45 shows the bar at 45 of 100.
        progressDialog.setProgress(percent);
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void startActivity2(Class cls) {
        // A plain start with no flags; this screen stays open underneath.
        startActivity(new Intent(this, cls));
    }

    /**
     * SINGLE_TOP keeps a screen already on top from being opened twice.
     */
    public final void startActivity3(Class cls) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Starts cls; finish also closes this screen.
     */
    public final void startActivityOptionalFinish(Class cls, boolean finish) {
        startActivity(new Intent(this, cls));
        if (finish) {
            // finish runs after startActivity, so the new screen has already been requested.
            finish();
        }
    }

    /**
     * CLEAR_TOP returns to an open instance of cls, closing the screens above it; finish also
     * closes this screen.
     */
    public final void startActivityClearTop(Class cls, boolean finish) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    /**
     * Like startActivityClearTop, but the started screen's result comes back to onActivityResult
     * under requestCode.
     */
    public final void startActivityForResultClearTop(Class cls, boolean finish, int requestCode) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, requestCode);
        if (finish) {
            finish();
        }
    }

    /**
     * Asks for the permissions; when all are granted onPermissionGranted(requestCode) runs,
     * otherwise the message is shown as a toast.
     */
    public final void requestPermissionsAndRun(int message, int requestCode, String... permissions) {
        // Stored so that onRequestPermissionsResult can match the answer and pick the toast text.
        permissionRequestCode = requestCode;
        permissionMessage = message;
        boolean granted = true;
        // Every permission is checked; a single missing one is enough to ask for the whole list.
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            // When all permissions are already held, no dialog appears and onPermissionGranted
            // runs at once, inside this call.
            onPermissionGranted(requestCode);
        } else {
            // The system's answer arrives later in onRequestPermissionsResult, carrying the same
            // requestCode.
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers for any other request code are ignored, including an older request replaced by a
        // newer one.
        if (requestCode != permissionRequestCode) {
            return;
        }
        // A single denial shows the toast and stops. With an empty grantResults array the loop
        // finds no denial, so onPermissionGranted runs.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                CommonHelper.showToast(permissionMessage);
                return;
            }
        }
        onPermissionGranted(requestCode);
    }

    /**
     * Hook run once every permission of a request is held; the code says which request it was.
     */
    public void onPermissionGranted(int requestCode) {
    }

    /**
     * The app title bar; backButton is its back arrow, titleView its title.
     */
    public static final class TitleBar extends MyAppTitle {
        public final ImageView backButton;
        public final TextView titleView;

        public TitleBar(Context context) {
            super(context);
            // Aliases into the parent's viewHolder, so screens reach the back arrow and the title
            // directly.
            backButton = viewHolder.leftBackView;
            titleView = viewHolder.centerTextView;
        }
    }

    /**
     * The content view of a BaseActivity: the title bar over the layout. The title bar is made
     * when a screen first uses it (initTitle); until then the layout fills the screen.
     */
    public static final class RootLayout extends LinearLayout {
        public TitleBar titleBar;
        public final FrameLayout content;

        public RootLayout(Context context) {
            super(context);
            // Vertical, so the title bar, once added, sits above the content.
            setOrientation(VERTICAL);
            content = new FrameLayout(context);
            // A height of 0 with weight 1 makes the content take all the space the title bar
            // leaves.
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }

        public TitleBar showTitleBar() {
            if (titleBar == null) {
                titleBar = new TitleBar(getContext());
                // Inserted at index 0, so the bar sits above the content frame.
                addView(titleBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Made visible on every call, even if a screen hid it earlier.
            titleBar.setVisibility(View.VISIBLE);
            return titleBar;
        }
    }
}
