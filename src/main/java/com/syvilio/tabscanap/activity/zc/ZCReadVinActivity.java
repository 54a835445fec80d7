/*
 * Starts the vehicle query as soon as the layout is ready and keeps its subscription, so onDestroy
 * can dispose of it if the screen closes first. The result is not taken from the stream's items.
 * It is read from JNIConstant.VIN_CODE once the query completes, and an empty value counts as
 * failure.
 */
package com.syvilio.tabscanap.activity.zc;

import android.text.TextUtils;
import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.databinding.ActZcReadVinBinding;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.ResultSubscriber;
import com.syvilio.tabscanap.util.VehicleInfoUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import toast.ToastUtils2;

/**
 * Reads the VIN of the connected car ("Read vin" on the main page): the loading dialog shows while
 * the VCI queries the vehicle; the VIN read, or the failure, is shown as a toast.
 */
public class ZCReadVinActivity extends BaseWithLayoutActivity {
    public ActZcReadVinBinding binding;
    public Disposable disposable;

    @Override
    public final View getLayoutView() {
        if (binding == null) {
            binding = ActZcReadVinBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        readVin();
    }

    public final void readVin() {
        showLoading();
        VehicleInfoUtil.queryVehicleInfo(new ResultSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            // Items are ignored; only completion matters here.
            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
                // The query leaves the VIN it read in the shared value.
                String vin = JNIConstant.VIN_CODE;
                // TextUtils.isEmpty treats null and an empty string alike, so a query that stored
                // nothing shows the failure text.
                if (TextUtils.isEmpty(vin)) {
                    CommonHelper.showToast(R.string.autovin_fail);
                } else {
                    ToastUtils2.showToast(vin);
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing ends the subscription so its callbacks stop; the field is still null if the
        // query never subscribed.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
