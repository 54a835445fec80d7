/*
 * Does its work on subscribe: it stamps the garage with the login name and the current time, then
 * writes it with insert-or-replace. It then reloads the presenter's garage list and completes
 * without emitting any value.
 */
package jobs;

import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.GarageUtils;

import app.core.GaragePresenter;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Source that stores a garage entry (kind 2: for the garage presenter) and then completes.
 */
public final class GarageSaveTask implements ObservableOnSubscribe<Object> {
    public final int kind;
    /**
     * Must be a GaragePresenter when subscribe runs, or the cast there throws ClassCastException.
     */
    public final Object target;
    public final Garage garage;

    public GarageSaveTask(int kind, Object target, Garage garage) {
        this.kind = kind;
        this.target = target;
        this.garage = garage;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // The saved garage is the account's, and the one chosen last: the current one.
        garage.setUserName(AppPreferences.getLoginName());
        garage.setLast_select(System.currentTimeMillis());
        // insertOrReplace overwrites a row with the same key instead of failing, so saving a
        // garage that is already stored updates it.
        DatabaseManager.getDaoSession().getGarageDao().insertOrReplace(this.garage);
        // The presenter lists the saved cars again, the current one first.
        ((GaragePresenter) target).garages = GarageUtils.getAllGarages();
        // Only completion is signalled: subscribers get onComplete and never onNext.
        emitter.onComplete();
    }
}
