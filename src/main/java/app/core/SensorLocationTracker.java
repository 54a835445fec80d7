/*
 * Feeds LocationView listeners with position fixes and device orientation. startListening
 * registers this object for GPS, passive and network location updates on the main looper, and for
 * accelerometer and magnetic sensor events. Fixes from the GPS or fused provider are copied into
 * lastLocation and sent through showLocation. Once an accelerometer reading and a magnetic reading
 * have both arrived, they become a rotation matrix and orientation angles, and azimuth and pitch
 * in whole degrees go to onLocationUpdate. pruneDestroyed runs before each dispatch and can also
 * remove both system registrations.
 */
package app.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.ui.callback.LocationView;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.util.AppConstants;

/**
 * 跟踪位置和传感器数据的管理器。
 * 为定位和方向监控提供单例入口。
 */
public final class SensorLocationTracker extends BasePresenter<LocationView> implements LocationListener, SensorEventListener {

    public LocationManager locationManager;
    public SensorManager sensorManager;

    /**
     * Scratch arrays reused for each paired reading instead of being allocated per event.
     */
    public final float[] rotationMatrix = new float[9];
    public final float[] orientation = new float[3];
    public volatile long azimuth;
    public volatile long pitch;
    public volatile boolean hasAccel;
    public volatile boolean hasMagnet;
    public float[] accelValues;
    /**
     * One Location object is reused for all fixes. Listeners receive this same instance, whose
     * fields are overwritten by the next fix.
     */
    public final Location lastLocation = new Location(LocationManager.GPS_PROVIDER);
    public float[] magnetValues;

    /**
     * Class initialization runs once, so INSTANCE is created a single time, on first use of the
     * holder, even if several threads use it at once.
     */
    public static final class InstanceHolder {
        public static final SensorLocationTracker INSTANCE = new SensorLocationTracker();
    }

    @Override
    public void pruneDestroyed() {
        super.pruneDestroyed();
        if (com.xiaomi.push.e1_2.s(listeners)) {
            // Both managers stay null until startListening has run, hence the null checks.
            if (locationManager != null) {
                locationManager.removeUpdates(this);
            }
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        sensor.getName();
        int logLevel = AppConstants.logLevel;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Only GPS and fused fixes are kept; network fixes and passive fixes reporting another
        // provider are dropped.
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())
                || LocationManager.FUSED_PROVIDER.equals(location.getProvider())) {
            lastLocation.set(location);
            pruneDestroyed();
            for (LocationView listener : snapshotListeners()) listener.showLocation(lastLocation);
        }
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        int logLevel = AppConstants.logLevel;
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        int logLevel = AppConstants.logLevel;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are cloned because the framework may reuse the event's array after this
            // call returns.
            accelValues = event.values.clone();
            hasAccel = true;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetValues = event.values.clone();
            hasMagnet = true;
        }

        if (hasAccel && hasMagnet) {
            // Resetting the flags makes the next angles wait for a fresh reading from each sensor.
            // For example, the sequence accel, accel, magnet gives one update that uses the latest
            // accel values.
            hasAccel = false;
            hasMagnet = false;
            SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magnetValues);
            SensorManager.getOrientation(rotationMatrix, orientation);

            // Angles arrive in radians; for example, 1.5708 rad rounds to 90 degrees.
            azimuth = Math.round(Math.toDegrees(orientation[0]));   // Yaw
            pitch = Math.round(Math.toDegrees(orientation[1]));     // Pitch
            long roll = Math.round(Math.toDegrees(orientation[2])); // Roll

            pruneDestroyed();
            for (LocationView listener : snapshotListeners()) listener.onLocationUpdate(azimuth, pitch);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        int logLevel = AppConstants.logLevel;
    }

    /**
     * 开始监听位置和传感器更新。
     */
    public void startListening() {
        locationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        // Zero minimum time and distance deliver every update a provider produces. Without
        // location permission, requestLocationUpdates throws a SecurityException.
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0L, 0f,
                this, Looper.getMainLooper());

        locationManager.requestLocationUpdates(
                LocationManager.PASSIVE_PROVIDER,
                0L, 0f,
                this, Looper.getMainLooper());

        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0L, 0f,
                this, Looper.getMainLooper());

        boolean gpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        int logLevel = AppConstants.logLevel;

        sensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);

        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // The fourth argument is the maximum report latency in microseconds; a value of 2 leaves
        // batching effectively off. getDefaultSensor returns null on devices without the sensor,
        // which makes registration fail.
        boolean accelerometerSuccess = sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_UI, 2);
        boolean magneticSuccess = sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_UI, 2);

        // If either sensor fails to register, this object is unregistered from both, since
        // orientation needs the pair; location updates stay active.
        if (!accelerometerSuccess || !magneticSuccess)
            sensorManager.unregisterListener(this);
    }
}
