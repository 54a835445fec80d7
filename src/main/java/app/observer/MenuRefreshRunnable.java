/*
 * Refills the menu activity's menu from its menuEvent field, which is read when this runs rather
 * than when it is built.
 */
package app.observer;

import com.syvilio.tabscanap.activity.disp.CarDispMenuActivity;

/**
 * 菜单刷新用的
 */
public final class MenuRefreshRunnable implements Runnable {
    public final CarDispMenuActivity activity;

    public MenuRefreshRunnable(CarDispMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fillMenu(activity.menuEvent);
    }
}
