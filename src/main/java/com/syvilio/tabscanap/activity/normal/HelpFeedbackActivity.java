/*
 * A feedback form where a logged-in user writes a question, picks a category and attaches photos,
 * while a logged-out user sees only a prompt to log in. Paths passed to onImagePicked go into
 * imagePaths, which the horizontal list adapter shows. Camera events from the event bus open the
 * photo source dialog, preview an image or remove one. Submitting first uploads any photos as a
 * multipart request handled by HelpFeedbackCallback; otherwise it posts the feedback at once
 * through submitFeedback, which adds imagesUrl when it holds text.
 */
package com.syvilio.tabscanap.activity.normal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.enumeration.EquipmentSource;
import com.syvilio.tabscanap.bean.enumeration.FeedBackType;
import com.syvilio.tabscanap.bean.event.CameraEventBean;
import com.syvilio.tabscanap.bean.net.Question;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CameraAvailability;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DensityUtil;
import com.syvilio.tabscanap.widget.hardcustom.HorizontalListView;

import app.dispatch.ClickActionListener;

import app.listener.ClickDispatcher;
import app.listener.HelpFeedbackCallback;
import app.listener.ItemClickListener;

import adapter.PhotoGridAdapter;

import api.ApiClient;

import watcher.SimpleTextWatcher;

import network.ApiCallback;

import statusbar.ImmersionBarHelper;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

public class HelpFeedbackActivity extends SelectActivity {

    @BindView(R.id.edt)
    EditText mEdt;
    @BindView(R.id.text_num)
    TextView mTextNum;

    @BindView(R.id.horizontalListView)
    HorizontalListView mHorizontalListView;
    @BindView(R.id.img_num)
    TextView mImgNum;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.radio1)
    RadioButton mRadio1;
    @BindView(R.id.radio2)
    RadioButton mRadio2;
    @BindView(R.id.radio3)
    RadioButton mRadio3;
    @BindView(R.id.go_login_root_view)
    LinearLayout mGoLoginRootView;

    /**
     * Sent as images by submitFeedback only when not empty; onViewClicked sets it to null when no
     * photos are attached.
     */
    public String imagesUrl;
    public PhotoGridAdapter imageAdapter;
    /**
     * One list shared with imageAdapter; each change reassigns adapter.paths to it and notifies
     * the adapter.
     */
    public final ArrayList<String> imagePaths = new ArrayList<String>();

    @Override
    public final int getLayoutId() {
        return R.layout.act_help_feed_back;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.help_feedback), false);
        // Logged-out users get only the login prompt, and the early return skips the status bar
        // setup, the text counter and the image adapter, so imageAdapter stays null on this path.
        if (!AppPreferences.isLoggedIn()) {
            mGoLoginRootView.setVisibility(View.VISIBLE);
            mScrollview.setVisibility(View.GONE);
            return;
        }
        mGoLoginRootView.setVisibility(View.GONE);
        mScrollview.setVisibility(View.VISIBLE);

        ImmersionBarHelper bar = ImmersionBarHelper.with(this);
        bar.init();
        bar.apply();
        CommonHelper.boldTextViews(getWindow().getDecorView(), R.id.feed_back_title1, R.id.feed_back_title3);
        mEdt.addTextChangedListener(new SimpleTextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public final void afterTextChanged(Editable s) {
                // The counter shows the current length over 240, so 12 typed characters read
                // 12/240; the text itself is not cut here.
                mTextNum.setText(s.length() + "/240");
            }
        });
        imageAdapter = new PhotoGridAdapter(rootActivity, this.imagePaths);
        mHorizontalListView.setAdapter(imageAdapter);
    }


    @Override
    public final void onImagePicked(String imagePath) {
        // Each pick is appended and the counter shows the new size over 4, so a third image reads
        // 3/4; no limit is checked here.
        imagePaths.add(imagePath);
        imageAdapter.paths = imagePaths;
        imageAdapter.notifyDataSetChanged();
        mImgNum.setText(imagePaths.size() + "/4");
    }

    public final void submitFeedback() {
        // Does nothing once the activity is destroyed.
        if (isDestroyed()) return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("equipmentSource", EquipmentSource.APP);
        params.put("question", CommonHelper.getTrimmedText(mEdt));
        // ERR is the default when no radio is checked, and the checks run in order, so the first
        // checked radio wins.
        FeedBackType type = FeedBackType.ERR;
        if (mRadio1.isChecked()) {
            type = FeedBackType.ERR;
        } else if (mRadio2.isChecked()) {
            type = FeedBackType.SUGGESTION;
        } else if (mRadio3.isChecked()) {
            type = FeedBackType.OTHER;
        }
        params.put("questionType", type);
        // The images key is left out entirely when imagesUrl is null or empty.
        if (!TextUtils.isEmpty(imagesUrl)) {
            params.put("images", imagesUrl);
        }
        com.xiaomi.push.e1_2.t("api/feed-backs", params, Question.class, new ApiCallback() {
            @Override
            public final void onSuccess(Object data, String msg) {
                // On success the screen closes and the dialog is dismissed; the error paths only
                // dismiss it, and only while the activity is still alive.
                finish();
                dismissDialog();
            }

            @Override
            public final void onError() {
                if (isDestroyed()) return;
                dismissDialog();
            }

            @Override
            public final void onFailure(String msg) {
                super.onFailure(msg);
                if (isDestroyed()) return;
                dismissDialog();
            }
        }).b();
    }

    @OnClick({R.id.go_login_btn})
    public void onLoginClicked() {
        startActivityForResultClearTop(LoginActivity.class, false, 997);
    }

    @OnClick({R.id.commit})
    public void onViewClicked() {
        // Uses the raw length, spaces included: nine characters bring up the hint toast and
        // refocus the field, while ten pass.
        if (!(mEdt.length() >= 10)) {
            CommonHelper.forceFocus(mEdt);
            CommonHelper.showToast(R.string.feed_back_edt_hint);
            return;
        }
        // Stops when checkNetworkUnavailable returns true.
        if (CommonHelper.checkNetworkUnavailable()) return;

        // With photos, the loading dialog is shown and the upload goes first; whatever follows it
        // is left to HelpFeedbackCallback, which is given this activity.
        if (this.imagePaths != null && this.imagePaths.size() > 0) {
            showLoadingDialog();
            HashMap<String, RequestBody> params = new HashMap<>();
            for (int i = 0; i < this.imagePaths.size(); i++) {
                File file = new File(this.imagePaths.get(i));
                // Each file becomes one part keyed by its name, so for a.jpg the key is file";
                // filename="a.jpg. Two files with the same name give the same key, and the later
                // one replaces the earlier in the map.
                RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The key carries the file name into the multipart part header.
                params.put("file\"; filename=\"" + file.getName(), photo);
            }
            final ApiClient client = ApiClient.getInstance();
            // prepare is called on the shared client before its service field is used.
            client.prepare();
            client.service.uploadFiles(AppPreferences.getToken(), "api/ossUpload/files", params)
                    .enqueue(new HelpFeedbackCallback(HelpFeedbackActivity.this));
        } else {
            // Set to null so submitFeedback leaves out the images key when no photos are attached.
            imagesUrl = null;
            submitFeedback();
        }
    }


    /**
     * Delivered on the main thread, so each case may touch views directly. Type 1 opens the photo
     * source dialog, type 2 previews the image at event.position and type 3 removes it; any other
     * type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraEvent(CameraEventBean event) {
        switch (event.type) {
            case 1:
                Dialog chooseDialog = new Dialog(HelpFeedbackActivity.this, R.style.dialogThemeStyle);
                View inflate = View.inflate(HelpFeedbackActivity.this, R.layout.dialog_photo_filter, null);
                chooseDialog.setContentView(inflate);
                Window window = chooseDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.main_menu_animStyle);
                    // Special mode uses a fixed width of 500 dp, converted to pixels; otherwise
                    // the sheet spans the full screen width.
                    if (CommonHelper.isSpecialMode()) {
                        window.setLayout(DensityUtil.dpToPx(this, 500.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The camera entry is hidden on devices without a camera.
                if (!CameraAvailability.hasCamera()) {
                    chooseDialog.findViewById(R.id.ll_filter1).setVisibility(View.GONE);
                } else {
                    chooseDialog.findViewById(R.id.ll_filter1).setVisibility(View.VISIBLE);
                }
                chooseDialog.show();
                // Listeners are set after show; the views come from the content view set above, so
                // findViewById finds them.
                chooseDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new ClickActionListener(1, chooseDialog));
                chooseDialog.findViewById(R.id.ll_filter1).setOnClickListener(new ItemClickListener(0, this, chooseDialog));
                chooseDialog.findViewById(R.id.ll_filter2).setOnClickListener(new ClickDispatcher(0, this, chooseDialog));
                break;
            case 2:
                Intent intent = new Intent(rootActivity, ZoomViewActivity.class);
                intent.putExtra("linkurl_extra",
                        imagePaths.get(event.position));
                startActivity(intent);
                break;
            case 3:
                // Removal by index shifts later images down: with three images, removing position
                // 1 leaves two and the counter reads 2/4.
                imagePaths.remove(event.position);
                imageAdapter.paths = imagePaths;
                imageAdapter.notifyDataSetChanged();
                mImgNum.setText(imagePaths.size() + "/4");
                break;
        }
    }
}
