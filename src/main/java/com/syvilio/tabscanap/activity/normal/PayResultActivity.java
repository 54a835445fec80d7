/*
 * Shows the outcome of a payment from the integer "result" extra, and on success also records the
 * bound product through ProductBindUtil.
 */
package com.syvilio.tabscanap.activity.normal;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ProductBindUtil;

public class PayResultActivity extends BaseActivity {
    @BindView(R.id.img_pay)
    ImageView imgPay;
    @BindView(R.id.tv_pay)
    TextView tvPay;


    @Override
    public final int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    public final void onCreateInit() {

        // A missing extra defaults to 0 and is handled as a success, which also saves the bound
        // product.
        int errCode = getIntent().getIntExtra("result", 0);

        switch (errCode) {
            case 0:
                ProductBindUtil.saveBoundProduct();
                tvPay.setText(CommonHelper.getString2(R.string.pay_success));

                break;
            // Codes 1 and 2 swap in the failure image; any other code leaves the layout's default
            // text and image.
            case 1:
                tvPay.setText(CommonHelper.getString2(R.string.pay_fail));
                imgPay.setImageResource(R.drawable.pay_fail);

                break;
            case 2:
                tvPay.setText(CommonHelper.getString2(R.string.pay_cancel));
                imgPay.setImageResource(R.drawable.pay_fail);

        }

    }

    /**
     * The back control only finishes this activity, returning to whatever is beneath it.
     */
    @OnClick({R.id.back_pay})
    public void onGoBack() {
        finish();
    }
}
