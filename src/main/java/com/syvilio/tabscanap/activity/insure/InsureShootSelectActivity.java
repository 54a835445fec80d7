/*
 * Shows the shoot-select screen, with its layout and title supplied by getLayoutId and
 * onCreateInit. The two option views open the card or the plate shooting activity, and the right
 * header action asks for confirmation before finishing.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;

import app.dialog.ExitDialog;

public class InsureShootSelectActivity extends BaseActivity {
    @Override
    public final int getLayoutId() {
        return R.layout.act_insure_select;
    }

    @Override
    public final void onCreateInit() {
        initTitle(CommonHelper.getString2(R.string.shoot_select), true);
    }

    // Asks for confirmation before leaving the screen
    @Override
    public void onRightMoreClick(View view) {
        // The dialog is built once and reused; later calls only refresh its text and both
        // callbacks before showing it.
        if (dialog4 == null) {
            dialog4 = new ExitDialog(this);
            dialog4.setCanceledOnTouchOutside(true);
        }
        dialog4.setContent(CommonHelper.getString2(R.string.is_exit));
        dialog4.setOkAction(CommonHelper.getString2(R.string.define), new ExitDialog.OkCallback() {
            @Override
            public void onOk() {
                finish();
            }
        });
        dialog4.setCancelAction(CommonHelper.getString2(R.string.cancel), new ExitDialog.CancelCallback() {
            @Override
            public void onCancel() {
                dialog4.dismiss();
            }
        });
        dialog4.show();
    }

    /**
     * Also reached through ShootCardClickListener, which the binding class attaches to this same
     * id.
     */
    @OnClick({R.id.shoot_card})
    public void onShootCardClicked() {
        startActivityClearTop(InsureShootCardActivity.class, false);
    }

    @OnClick({R.id.shoot_plate})
    public void onShootPlateClicked() {
        startActivityClearTop(InsureShootPlateActivity.class, false);
    }

    /**
     * Kept between calls so repeated taps reuse one dialog instead of building a new one each
     * time.
     */
    public ExitDialog dialog4;
}
