/*
 * Screen for writing a review of one product. It reads the product's language data and id from the
 * launching intent, shows the name and image, and registers a status callback with the shared
 * appraise presenter. The presenter reports back through statusCallback: on success it shows a
 * toast and closes the screen, and on failure it dismisses the loading dialog. The submit button
 * is handled by a ClickDispatcher, and the callback is detached in onDestroy.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.bean.net.GoodsLanguage;
import com.syvilio.tabscanap.databinding.ActObdgoProToAppraiseBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.util.CommonHelper;
import app.core.AppraiseListPresenter;
import app.ui.callback.StatusView;
import statusbar.ImmersionBarHelper;

public class ProToAppraiseActivity extends BaseWithLayoutActivity {

    public ActObdgoProToAppraiseBinding binding;
    public LayoutHeaderNormalObdgoBinding headerBinding;

    public String goodsId;
    public GoodsLanguage goodsLanguage;

    /**
     * Held in a single field so that the exact instance attached in onLayoutReady is the one
     * detached in onDestroy.
     */
    public final StatusView statusCallback = new StatusView() {
        @Override
        public final void onFailure() {
            dismissLoadingDialog();
        }

        @Override
        public final void onSuccess() {
            CommonHelper.showResultToast(CommonHelper.getString2(R.string.appraise_success),
                    true);
            finish();
        }
    };

    @Override
    public final View getLayoutView() {
        if (binding == null) {
            // The header binding is captured on the first inflation, because onPreInit and
            // showLayout use it.
            binding =DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_to_appraise, null, false);
            headerBinding = binding.header;
        }
        return binding.getRoot();
    }

    @Override
    public final void onPreInit() {
        headerBinding.setTitleAction(new ProBackPressHandlerC(this, 4));
        binding.submitAppraise.setOnClickListener(new ClickDispatcher(8, this));
    }

    @Override
    public final void onLayoutReady() {
        headerBinding.titleText.setText(CommonHelper.getString2(R.string.reviews));
        // The caller must supply both extras; goodsLanguage is dereferenced right away for its
        // name and image.
        goodsLanguage = (GoodsLanguage) getIntent().getSerializableExtra("goodsLanguage");
        goodsId = getIntent().getStringExtra("goodsId");
        binding.name.setText(goodsLanguage.getGoodsName());
        com.bumptech.glide.Glide.with(this)
                   .load(goodsLanguage.getImage())
                   .into(binding.image);
        // Attached only after the views are filled, so a presenter result can finish the screen or
        // dismiss its dialog.
        AppraiseListPresenter.INSTANCE.attachView(statusCallback);
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this)
                          .titleBar(headerBinding.divider)
                          .init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaching the same instance stops the presenter from calling finish on a destroyed
        // activity.
        AppraiseListPresenter.INSTANCE.detachView(statusCallback);
    }


}
