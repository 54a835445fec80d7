/*
 * Handles the reply to a coding-license request for one code serial and goods id, recording the
 * result in LicenseState. Success stores the key, clears isPending and inserts a CodingLicense row
 * holding the key and its parsed end date. A "reloadPurchase" failure instead opens the order
 * confirmation screen. Any other failure clears the key and isPending.
 */
package app.core;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.activity.obdgopro.ProConfirmOrderActivity;
import com.syvilio.tabscanap.bean.net.CodingLicenses;
import com.syvilio.tabscanap.database.CodingLicense;
import com.syvilio.tabscanap.database.DaoSession;
import com.syvilio.tabscanap.util.AppConstants;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;

import network.ApiCallback;

public final class LicenseSaveCallback extends ApiCallback {

    public final String goodsId;
    public final String codeSn;
    public final LicenseState owner;

    public LicenseSaveCallback(LicenseState owner, String codeSn, String goodsId) {
        this.owner = owner;
        this.codeSn = codeSn;
        this.goodsId = goodsId;
    }

    @Override
    public void onFailure(String result) {
        int logLevel = AppConstants.logLevel;
        if (TextUtils.equals("reloadPurchase", result)) {
            OrderState.getInstance().setOrderId(com.xiaomi.push.e1_2.l.getGoods().getGoodsId());
            // reloadRequired makes OrderState.commitOrder call CDispGlobal.lockAndSignalAll once
            // the order is committed.
            OrderState.getInstance().reloadRequired = true;
            Intent intent = new Intent(Utils.getApp(), ProConfirmOrderActivity.class);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("ProGoodsIntent", com.xiaomi.push.e1_2.l);
            Utils.getApp().startActivity(intent);
        } else {
            owner.lastLicenseKey = "";
            owner.isPending = false;
        }
    }

    @Override
    public void onSuccess(Object obj, String result) {
        CodingLicenses codingLicense = (CodingLicenses) obj;
        owner.lastLicenseKey = codingLicense.getKey();
        owner.isPending = false;

        CodingLicense record = new CodingLicense();
        record.setCodeSn(codeSn);
        record.setGoodsId(goodsId);
        record.setLicenses(codingLicense.getKey());
        // The end date is stored as epoch milliseconds taken from the parsed Date.
        record.setDate(CommonHelper.parseDate(codingLicense.getEndDate()).getTime());

        DaoSession dao = DatabaseManager.getDaoSession();
        dao.getCodingLicenseDao().insert(record);
    }
}
