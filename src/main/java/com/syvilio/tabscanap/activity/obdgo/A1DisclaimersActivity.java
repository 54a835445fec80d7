/*
 * Builds the disclaimers page from view binding: getLayoutView inflates the layout and picks out
 * the header binding. onLayoutReady then fills the header title and the body text from string
 * resources and sets the back action.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import app.callbacks.BackPressAction;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.databinding.ActA1DisclaimersBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;

/**
 * Shows the disclaimers text under the shared header; the header's back action closes the page.
 */
public class A1DisclaimersActivity extends BaseWithLayoutActivity {

    public static final int DEFAULT_STATE = 0;
    public ActA1DisclaimersBinding binding;
    public LayoutHeaderNormalObdgoBinding headerBinding;

    @Override
    public final View getLayoutView() {
        // Inflated only on the first call, so later calls return the same root and headerBinding
        // is set before onLayoutReady reads it.
        if (null == binding) {
            binding = ActA1DisclaimersBinding.inflate(getLayoutInflater());
            headerBinding = binding.headerLayout;
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        headerBinding.titleText.setText(R.string.disclaimers_title);
        headerBinding.setTitleAction(new BackPressAction(0, this));
        binding.disclaimers.setText(R.string.disclaimers_content);
    }

    @Override
    public final void showLayout() {
        showViewDialog(headerBinding.divider);
    }
}
