/*
 * Guide screen that sets its title and shows the Chinese or English top image, chosen by
 * AppPreferences.isCnLanguage(). onCreateInit does not change the bound QR image view, so it keeps
 * what the layout defines.
 */
package com.syvilio.tabscanap.activity.normal;

import android.widget.ImageView;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.AppPreferences;

public class UserGuidanceActivity extends BaseActivity {


    @BindView(R.id.iv_top_img)
    ImageView mIvTopImg;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;

    @Override
    public final int getLayoutId() {
        return R.layout.act_user_guidance;
    }

    @Override
    public final void onCreateInit() {
        initTitle(getString(R.string.user_guidance),false);
        mIvTopImg.setImageResource(AppPreferences.isCnLanguage()?
                R.drawable.user_guidance_top_img_cn:R.drawable.user_guidance_top_img_en);
    }
}
