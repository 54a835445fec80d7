package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * Click listener of the Pro update prompt; kind 0: the user agreed to update in ProSplashActivity, so the prompt
 * closes and the new apk downloads.
 */
public final class CarSession implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object obj;

    public CarSession(int kind, Object target, Object obj) {
        this.kind = kind;
        this.target = target;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        ProSplashActivity activity = (ProSplashActivity) target;
        SoftwareProductVersion version = (SoftwareProductVersion) obj;
        activity.updateDialog.dismiss();
        ((GetRequest) OkGo.get(version.getUrl()).tag(activity))
                .execute(new ProSplashUpdateCallback(activity, activity.downloadDir, activity.apkFileName));
    }
}
