/*
 * Shows the privacy policy as one styled text built from two string arrays. Title i is followed by
 * content i, with titles in white and contents in grey. The header gets the privacy title and a
 * BackPressHandler. getLayoutView inflates the binding and caches the header binding;
 * onLayoutReady uses both.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.text.TextUtils;
import android.view.View;

import app.callbacks.BackPressHandler;
import app.config.AppState;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.databinding.ActA1PrivacyPolicyBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.util.CommonHelper;

public class A1PrivacyPolicyActivity extends BaseWithLayoutActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActA1PrivacyPolicyBinding binding;
    public LayoutHeaderNormalObdgoBinding headerBinding;

    @Override
    public final View getLayoutView() {
        // Inflates only on the first call and sets headerBinding at the same time, so
        // onLayoutReady and showLayout depend on this having run first.
        if (null == binding) {
            binding = ActA1PrivacyPolicyBinding.inflate(getLayoutInflater());
            headerBinding = binding.headerBinding;
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        headerBinding.titleText.setText(R.string.privacy_policy_title);
        headerBinding.setTitleAction(new BackPressHandler(this, DEFAULT_VALUE));
        String[] titles = getResources().getStringArray(R.array.privacy_policy_title);
        String[] contents = getResources().getStringArray(R.array.privacy_policy_content);
        SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
        // i and j always advance together, and the loop runs to the longer array. With 3 titles
        // and 2 contents the order is T0 C0 T1 C1 T2.
        for (int i = 0, j = 0; i < titles.length || j < contents.length; i++, j++) {
            if (i < titles.length) {
                String title = titles[i];
                if (!TextUtils.isEmpty(title)) {
                    String str = AppState.TAG;
                }
                builder.append(title).setForegroundColor(CommonHelper.getColorRes(R.color.white));
            }
            if (j < contents.length) {
                String content = contents[j];
                if (!TextUtils.isEmpty(content)) {
                    String str = AppState.TAG;
                }
                builder.append(content).setForegroundColor(CommonHelper.getColorRes(R.color.color_grey6));
            }
        }
        binding.privacyPolicy.setText(builder.create());
    }

    @Override
    public final void showLayout() {
        showViewDialog(headerBinding.divider);
    }

}
