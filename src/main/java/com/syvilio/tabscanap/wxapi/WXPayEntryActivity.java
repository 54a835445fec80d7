/*
 * Hands the launching intent to the WeChat SDK, which calls onResp with the payment result; onResp
 * shows a toast for it and closes the screen. When the intent holds nothing the SDK can handle,
 * onCreate shows the failure toast and closes at once.
 */
package com.syvilio.tabscanap.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat returns the result of a payment: success, cancel or failure is shown and the
 * screen closes. Started without a WeChat answer (the order could not be made), it shows the
 * failure.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent returns false when the intent holds no WeChat answer; without finish the
        // empty screen would stay open.
        if (!api.handleIntent(getIntent(), this)) {
            CommonHelper.showToast(R.string.pay_fail);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest answer rather than the one the activity
        // started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any code other than success or user cancel, unknown ones included, counts as a failure.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                CommonHelper.showToast(R.string.pay_success);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                CommonHelper.showToast(R.string.pay_cancel);
                break;
            default:
                CommonHelper.showToast(R.string.pay_fail);
        }
        finish();
    }
}
