/*
 * Drives the acceleration-test chooser screen, combining two bound flags, a display mode and a
 * data source, into one of four test screens. The constructor builds two multi-line colored
 * captions for the layout to show. startSelectedActivity reads both flags and may first make a
 * permission call through permissionHost. It then starts the activity for the chosen mode and
 * source. Either flag being null, or a true result from a permission call, ends it early with no
 * navigation.
 */
package com.syvilio.tabscanap.model.module.viewmodel;

import android.Manifest;
import android.os.Build;
import android.text.SpannableStringBuilder;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SpannableStringUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgopro.ProAccGpsMeterActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAccGpsRealActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAccOBDMeterActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProAccOBDRealActivity;
import com.syvilio.tabscanap.util.CommonHelper;

import app.vehicle.coding.ActivityNavigator;

public class AccChooseViewModel extends BaseObservable {
    /**
     * True picks a meter screen and false a real-road screen; both flags start false, so the
     * default pick is GPS real-road.
     */
    public final ObservableField<Boolean> meterSelected = new ObservableField<>(false);
    /**
     * True picks the OBD data source and false the GPS source.
     */
    public final ObservableField<Boolean> obdSelected = new ObservableField<>(false);

    public final ObservableField<SpannableStringBuilder> realDescription = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> gpsDescription = new ObservableField<>();
    /**
     * May stay null, in which case both permission calls are skipped and navigation goes ahead;
     * when set, the object must also be of the type startSelectedActivity casts it to, or the cast
     * throws ClassCastException.
     */
    public PermissionHost permissionHost;

    public interface PermissionHost {

    }

    public AccChooseViewModel() {
        // Each color call styles the segment appended just before it, giving three lines in white,
        // yellow and grey.
        SpannableStringUtils.Builder builder = new SpannableStringUtils.Builder();
        builder.append(CommonHelper.getString2(R.string.real_road)).setForegroundColor(CommonHelper.getColorRes(R.color.white))
                .append("\n").append(CommonHelper.getString2(R.string.required_camera_permission)).setForegroundColor(CommonHelper.getColorRes(R.color.a1_yellow))
                .append("\n").append(CommonHelper.getString2(R.string.acc_share_video_tip)).setForegroundColor(CommonHelper.getColorRes(R.color.color_grey2));
        realDescription.set(builder.create());

        // Same pattern with two lines: the GPS source text in white and its permission note in
        // yellow.
        SpannableStringUtils.Builder gpsBuilder = new SpannableStringUtils.Builder();
        gpsBuilder.append(CommonHelper.getString2(R.string.source_gps)).setForegroundColor(CommonHelper.getColorRes(R.color.white))
                .append("\n").append(CommonHelper.getString2(R.string.required_gps_permission)).setForegroundColor(CommonHelper.getColorRes(R.color.a1_yellow));
        gpsDescription.set(gpsBuilder.create());
    }

    public final void startSelectedActivity() {
        Boolean aBoolean = meterSelected.get();
        Boolean aBoolean1 = obdSelected.get();
        boolean isMeter;
        boolean isOBDSource;
        boolean hasCamera = false;
        boolean hasLocation = false;
        // ObservableField.get() returns null only after set(null); the method then returns without
        // making any call.
        if (aBoolean == null || aBoolean1 == null) {
            return;
        } else {
            isMeter = aBoolean;
            isOBDSource = aBoolean1;
        }
        // Only real-road modes go through the camera call, and a true result ends the method
        // before any screen is started.
        if (!isMeter) {
            if (permissionHost != null) {
                hasCamera = ((androidx.core.view.a_2) permissionHost).g(new String[]{"android.permission.CAMERA"}, 994);
            }
            if (hasCamera) {
                return;
            }
        }

        if (!isOBDSource) {
            if (permissionHost != null) {
                // On API 23 and below only coarse location is passed; above that, coarse and fine
                // are passed together under the same code.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    hasLocation = ((androidx.core.view.a_2) permissionHost).g(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION
                    }, 989);
                } else {
                    hasLocation = ((androidx.core.view.a_2) permissionHost).g(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    }, 989);
                }
            }
            if (hasLocation) {
                return;
            }
        }
        // Reached only if neither permission call returned true; for example meter true and OBD
        // false starts ProAccGpsMeterActivity.
        if (isMeter) {
            if (isOBDSource) {
                ActivityNavigator.startActivity4(ProAccOBDMeterActivity.class);
            } else {
                ActivityNavigator.startActivity4(ProAccGpsMeterActivity.class);
            }
        } else {
            if (isOBDSource) {
                ActivityNavigator.startActivity4(ProAccOBDRealActivity.class);
            } else {
                ActivityNavigator.startActivity4(ProAccGpsRealActivity.class);
            }
        }
    }
}
