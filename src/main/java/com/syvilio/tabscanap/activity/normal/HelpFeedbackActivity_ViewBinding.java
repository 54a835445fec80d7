/*
 * Wires the feedback screen's layout to HelpFeedbackActivity. The constructor looks up each
 * required view by id under the given root, casts it to the expected widget type and stores it in
 * the activity's field. It then attaches debounced listeners to the commit and go-login views, and
 * each listener holds the activity to call back. Fields such as mEdt and mRadio1 are only set once
 * this constructor has run. Each description string names the field or method that the lookup
 * serves.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.HorizontalListView;

import ui.debounce.ViewFinder;

public class HelpFeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity helpFeedbackActivity, View view) {
        // findRequiredView locates the view under the root, and findRequiredViewAsType then casts
        // that same view to the class given as the last argument.
        helpFeedbackActivity.mHorizontalListView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.HorizontalListView, "field 'mHorizontalListView'"), R.id.HorizontalListView, "field 'mHorizontalListView'", HorizontalListView.class);
        helpFeedbackActivity.mRadio1 = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.radio1, "field 'mRadio1'"), R.id.radio1, "field 'mRadio1'", RadioButton.class);
        helpFeedbackActivity.mRadio2 = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.radio2, "field 'mRadio2'"), R.id.radio2, "field 'mRadio2'", RadioButton.class);
        helpFeedbackActivity.mRadio3 = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.radio3, "field 'mRadio3'"), R.id.radio3, "field 'mRadio3'", RadioButton.class);
        helpFeedbackActivity.mEdt = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.edt, "field 'mEdt'"), R.id.edt, "field 'mEdt'", EditText.class);
        helpFeedbackActivity.mTextNum = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.text_num, "field 'mTextNum'"), R.id.text_num, "field 'mTextNum'", TextView.class);
        helpFeedbackActivity.mImgNum = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.img_num, "field 'mImgNum'"), R.id.img_num, "field 'mImgNum'", TextView.class);
        helpFeedbackActivity.mScrollview = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.feed_back_scrollview, "field 'mScrollview'"), R.id.feed_back_scrollview, "field 'mScrollview'", ScrollView.class);
        helpFeedbackActivity.mGoLoginRootView = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(view, R.id.go_login_root_view, "field 'mGoLoginRootView'"), R.id.go_login_root_view, "field 'mGoLoginRootView'", LinearLayout.class);
        // The commit and go_login_btn views get no fields; only their click listeners are kept,
        // and these route to onViewClicked and onLoginClicked.
        ViewFinder.findRequiredView(view, R.id.commit, "method 'onViewClicked'")
                .setOnClickListener(new CommitClickListener(helpFeedbackActivity));
        ViewFinder.findRequiredView(view, R.id.go_login_btn, "method 'onLoginClicked'")
                .setOnClickListener(new LoginClickListener(helpFeedbackActivity));
    }

    /**
     * unbind does nothing, so the activity's fields keep their views and the listeners stay
     * attached after unbinding.
     */
    @Override
    public void unbind() {
    }
}
