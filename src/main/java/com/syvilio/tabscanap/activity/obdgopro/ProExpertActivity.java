/*
 * Shows the expert mode product and drives its single bottom button through login, order, coding
 * or model selection. onLayoutReady copies the goods intent, goods and car info from the
 * ProGoodsIntent extra into static ApiClient fields. onResume reads them to choose btnState and
 * the button text, and toProgram, reached through the bound click, acts on that state.
 * onLayoutReady must have filled ApiClient before onResume reads it.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity;
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import com.xiaomi.push.ApiClient;
import app.core.CarSession;
import app.core.OrderState;
import app.vehicle.coding.ActivityNavigator;
import app.vehicle.coding.CodingDiagHelper;

public class ProExpertActivity extends A1BaseActivity {

    @BindView(R.id.bottom_fun)
    TextView bottomBtn;

    @BindView(R.id.discount_hint)
    TextView discountHint;

    /**
     * Chosen in onResume: 0 login, 2 confirm order, 3 start coding, 4 select model; toProgram
     * switches on it.
     */
    public int btnState;

    @Override
    public final void onLayoutReady() {
        ProGoodsIntent intent = (ProGoodsIntent) getIntent().getSerializableExtra("ProGoodsIntent");
        // goodsIntent is set even when the extra is missing, while goods and carInfo are only
        // replaced when it is present.
        ApiClient.goodsIntent = intent;
        if (intent == null) return;
        ApiClient.goods = intent.getGoods();
        ApiClient.carInfo = intent.getCarInfo();
        setTitleText(ResUtils.getString2(R.string.expert_mode));
        if (ApiClient.goods.hasDiscount()) {
            // The second number is 100 minus the discount times 100; a discount of 0.85 gives 100
            // - round(85.0) = 15.
            String hint = String.format(
                    ResUtils.getString2(R.string.discount_hint),
                    intent.getWasPriceString(),
                    100 - Math.round(ApiClient.goods.getDiscount() * 100.0),
                    ApiClient.goods.getDescription());
            discountHint.setText(hint);
        }
        // Visibility is set in both cases, so the hint stays hidden when there is no discount.
        discountHint.setVisibility(ApiClient.goods.hasDiscount() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The order of checks matters: missing car info wins over login, so a logged-in user with
        // no car info still gets select model (4). This runs on each resume, so returning from
        // login or purchase updates the button.
        if (TextUtils.isEmpty(ApiClient.carInfo.getInfo())) {
            btnState = 4;
            bottomBtn.setText(ResUtils.getString2(R.string.sel_model));
        } else if (SessionUtil.isLoggedIn()) {
            if (!ApiClient.goods.isPurchased()) {
                // Free goods skip the order screen and go straight to coding (3); otherwise the
                // current price is shown and a click opens the order (2).
                if (ApiClient.goodsIntent.isFree()) {
                    btnState = 3;
                    bottomBtn.setText(ResUtils.getString2(R.string.coding_program));
                } else {
                    btnState = 2;
                    bottomBtn.setText(ApiClient.goodsIntent.getCurrPriceString());
                }
            } else {
                btnState = 3;
                bottomBtn.setText(ResUtils.getString2(R.string.coding_program));
            }
        } else {
            btnState = 0;
            bottomBtn.setText(ResUtils.getString2(R.string.login));
        }
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_obdgo_pro_expert;
    }

    @OnClick(R.id.bottom_fun)
    public void toProgram(View view) {
        switch (btnState) {
            case 0: {
                // The flag is set before the login screen opens.
                ApiClient.loginPending = true;
                startActivityClearTop(ProLoginActivity.class, false);
                break;
            }
            case 1: {
                if (JNIConstant.VciStatus == 0)
                    startActivity3(A1OBDConnectActivity.class);
                else {
                    CodingDiagBean codingDiagBean = CodingDiagHelper.buildCodingBean(ApiClient.carInfo, ApiClient.goods);
                    codingDiagBean.setEnterType(121);
                    codingDiagBean.setCodingOp(true);
                    codingDiagBean.setStartDiag(true);
                    CodingDiagHelper.checkCodingFile(codingDiagBean);
                }
                break;
            }
            case 2: {
                Intent intent = new Intent(ProExpertActivity.this, ProConfirmOrderActivity.class);
                intent.putExtra("ProGoodsIntent", ApiClient.goodsIntent);
                // The goods id is recorded as the order id in OrderState before the confirm screen
                // starts.
                OrderState.getInstance().setOrderId(ApiClient.goodsIntent.getGoods().getGoodsId());
                startActivity(intent);
                break;
            }
            case 3: {
                // A true result from checkVciAndOpen ends the click here; coding starts only when
                // it returns false.
                if (ActivityNavigator.checkVciAndOpen())
                    break;
                CodingDiagBean codingDiagBean = CodingDiagHelper.buildCodingBean(ApiClient.carInfo, ApiClient.goods);
                codingDiagBean.setEnterType(303);
                codingDiagBean.setCodingOp(true);
                codingDiagBean.setStartDiag(true);
                CodingDiagHelper.startCodingDiag(codingDiagBean);
                break;
            }
            case 4: {
                // Model loading goes through the shared CarSession, and the button text is
                // recomputed on the next onResume.
                CarSession.instance.loadBrands();
                break;
            }
        }
    }
}
