/*
 * Handles the latest-version lookup for one software code. An error cleans that software up
 * through VehicleDataUtils. A result is passed, with the code, to a ProMultiActionTask created
 * with 3, which runs through RxObservable on the io scheduler and is observed on the Android main
 * thread.
 */
package com.syvilio.tabscanap.util;

import com.syvilio.tabscanap.activity.obdgopro.ProMultiActionTask;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

import network.ApiCallback;

public final class ProductVersionCallback extends ApiCallback<SoftwareProductVersion> {
    public final String swCode;

    public ProductVersionCallback(String swCode) {
        this.swCode = swCode;
    }

    @Override
    public void onError(String o) {
        VehicleDataUtils.cleanUpSoftware(swCode);
    }

    @Override
    public void onSuccess(SoftwareProductVersion o, String s) {
        reactive.RxObservable.create(new ProMultiActionTask(3, swCode, o)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.holder.Schedulers.ioScheduler).subscribe();
    }
}
