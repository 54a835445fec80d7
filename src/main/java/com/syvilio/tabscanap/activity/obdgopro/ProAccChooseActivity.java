/*
 * Screen for choosing an accessory model, built around an AccChooseViewModel that the data-binding
 * layout reads. getLayoutView inflates once and binds whatever viewModel holds at that moment, so
 * the view model must be set before the first call. onLayoutReady gives the view model
 * backListener as its permission host and sets up the stop button's icons by language. When
 * permission request 994 or 989 is granted, the view model starts the selected activity.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.databinding.ActObdgoProChooseAccBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.model.module.viewmodel.AccChooseViewModel;
import com.syvilio.tabscanap.util.AppPreferences;
import statusbar.ImmersionBarHelper;

public class ProAccChooseActivity extends ProAccChooseBaseActivity {

    public static final int NO_FLAG3 = 0;
    // 头部绑定
    public LayoutHeaderNormalObdgoBinding headerBinding;
    // 绑定实例
    public ActObdgoProChooseAccBinding binding;
    // 视图模型
    public AccChooseViewModel viewModel;

    @Override
    public final View getLayoutView() {
        if (binding == null){
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_choose_acc, null, false);
            binding.setViewModel(viewModel);
            // With a lifecycle owner set, LiveData read by the layout updates the views while this
            // activity is active.
            binding.setLifecycleOwner(this);
            headerBinding = binding.headerBinding;
            headerBinding.titleText.setText(R.string.acc_model_choose);
            headerBinding.setTitleAction(new ProBackPressHandlerC(this, 0));
        }
        return binding.getRoot();
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void onLayoutReady() {
        viewModel.permissionHost = backListener;
        Drawable lastDrawable;
        Drawable drawableRight;
        // Only the right-hand icon depends on language: "CN" gets ic_acc_choose_meter and every
        // other value the _en variant, while the left radio drawable is the same for both.
        if ("CN".equals(AppPreferences.getDefaultLanguage())) {
            lastDrawable = this.getResources().getDrawable(R.drawable.base_btn_radio_blue);
            drawableRight = this.getResources().getDrawable(R.mipmap.ic_acc_choose_meter);
        } else {
            lastDrawable = this.getResources().getDrawable(R.drawable.base_btn_radio_blue);
            drawableRight = this.getResources().getDrawable(R.mipmap.ic_acc_choose_meter_en);
        }
        // setCompoundDrawables draws nothing unless bounds are set, so each drawable is sized to
        // its minimum intrinsic width and height.
        lastDrawable.setBounds(0, 0, lastDrawable.getMinimumWidth(), lastDrawable.getMinimumHeight());
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        binding.stopButton.setCompoundDrawables(lastDrawable, null, drawableRight, null);
    }

    public final androidx.core.view.a_2 backListener = new androidx.core.view.a_2(6, this);

    @Override
    public final void onPermissionGranted(int requestCode) {
        // Any other request code is ignored, and the view model is not started.
        if (requestCode == 994 || requestCode == 989) {
            viewModel.startSelectedActivity();
        }
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this).titleBar(headerBinding.divider).init();
    }
}
