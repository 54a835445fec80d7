/*
 * Wraps the activity-result permission contract in a cold Observable, so nothing is checked until
 * something subscribes, and each subscription checks again. Work is subscribed on the main thread.
 * The host is the given activity, or the fragment's activity at subscription time.
 */
package permission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * Asks for runtime permissions and emits once whether all of them are granted, then completes.
 * Permissions already held are not asked for again.
 */
public final class PermissionRequester {

    /**
     * Shared by all instances so each registration key is distinct, for example
     * PermissionRequester#0 and then #1, even for requests running at once.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    private final FragmentActivity activity;

    private final Fragment fragment;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionRequester(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.<Boolean>create(emitter -> {
            // requireActivity throws when the fragment is not attached, and Observable.create
            // passes that to the subscriber as an error.
            FragmentActivity host = activity != null ? activity : fragment.requireActivity();
            boolean allGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            // With no permissions the loop is skipped and true is emitted at once. When any
            // permission is missing, the whole list is launched, including ones already held.
            if (allGranted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            // A one-element array lets the result callback refer to the launcher being registered.
            // The key-based register is not tied to a lifecycle, so the launcher is unregistered
            // by hand in that callback.
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = host.getActivityResultRegistry().register(
                    "PermissionRequester#" + nextKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean granted = true;
                        for (String permission : permissions) {
                            // A permission absent from the result map counts as denied.
                            if (!Boolean.TRUE.equals(result.get(permission))) {
                                granted = false;
                                break;
                            }
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            launcher[0].launch(permissions);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> requestPermissions(String... permissions) {
        return request(permissions);
    }
}
