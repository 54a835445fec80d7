/*
 * An RxJava source that saves one car through a car manager each time it is subscribed, then
 * completes without emitting any item.
 */
package vehicle;

import com.syvilio.tabscanap.bean.net.CarInfo;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Source that stores a car in the car manager off the main thread, then completes.
 */
public final class SaveCarTask implements ObservableOnSubscribe<Object> {
    public final CarManager carManager;
    public final CarInfo carInfo;

    public SaveCarTask(CarManager carManager, CarInfo carInfo) {
        this.carManager = carManager;
        this.carInfo = carInfo;
    }

    /**
     * Runs on whatever thread the subscription runs on; onComplete is called only after save has
     * returned.
     */
    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        this.carManager.save(this.carInfo);
        emitter.onComplete();
    }
}
