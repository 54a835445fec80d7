/*
 * Process-wide statics with no synchronization. clear empties the list but leaves refreshTrigger
 * alone, so observers hear of it only when the trigger is set.
 */
package app.order;

import androidx.lifecycle.MutableLiveData;

import com.syvilio.tabscanap.bean.net.ActivitiesBean;

import java.util.ArrayList;

/**
 * The promotion activities shown on the Pro home page; refreshTrigger tells the page to show them
 * again, with 0 for a fresh load.
 */
public final class ActivityDataStore {
    public static final ArrayList<ActivitiesBean> activities = new ArrayList<>();
    /**
     * Starts at 0L, so a new observer receives the fresh-load value at once.
     */
    public static final MutableLiveData<Long> refreshTrigger = new MutableLiveData<>(0L);

    private ActivityDataStore() {
    }

    public static void clear() {
        activities.clear();
    }
}
