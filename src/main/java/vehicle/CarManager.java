/*
 * Keeps the chosen car in memory and, through SPUtils, in preferences as fastjson2 JSON under one
 * key, and builds a coding bean from it. save, refreshLocal and clearMyCar each update storage,
 * the recent list and the chosen-car fields together under the instance lock, then notify the
 * bound view. The constructor loads the stored car before any view can be bound, so that first
 * notification reaches nobody.
 */
package vehicle;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;

import java.util.ArrayList;
import java.util.Objects;

import app.core.QuestionRepository;
import app.ui.callback.DoneView;
import app.vehicle.coding.CodingDiagHelper;
import repository.VehicleRepository;

/**
 * The user's car: the one chosen (carInfo, also named currentCar), kept as JSON under
 * "MyCarInfo", the coding request built for it (codingBean), and the cars used lately (one list,
 * also named carList, carInfos and modelFunctions). A car chosen or reloaded on the main thread is
 * reported to the bound view's onDone.
 */
public final class CarManager {

    private static final String KEY_MY_CAR = "MyCarInfo";

    /** The server side of the user's cars. */
    public final VehicleRepository remote;

    /** Loads the questions about the chosen car. */
    public final QuestionRepository questionLoader = QuestionRepository.getInstance();

    /** Reloads the user's cars from the server when the index page is refreshed. */
    public final Subscriber subscriber = new Subscriber();

    public final ArrayList<CarInfo> carList = new ArrayList<>();

    /**
     * This is the same list object as carList, not a copy, so a change made through any of the
     * three names shows in all of them.
     */
    public final ArrayList<CarInfo> carInfos = carList;

    public final ArrayList<CarInfo> modelFunctions = carList;

    public CarInfo carInfo;

    /**
     * Always set together with carInfo by setCar.
     */
    public CarInfo currentCar;

    public CodingDiagBean codingBean;

    private DoneView view;

    public CarManager(VehicleRepository remote) {
        this.remote = remote;
        refreshLocal();
    }

    /** The view told when the chosen car changes. */
    public void bind(DoneView view) {
        this.view = view;
    }

    /**
     * Makes info the chosen car, stores it and puts it first among the cars used lately. It may
     * run off the main thread, so the view is told on the main thread.
     */
    public synchronized void save(CarInfo info) {
        SPUtils.getInstance().put(KEY_MY_CAR, JSON.toJSONString(info));
        remember(info);
        setCar(info);
        // Posted rather than called directly, so onDone runs later on the main thread instead of
        // on the calling thread under this lock.
        new Handler(Looper.getMainLooper()).post(this::notifyView);
    }

    /** Makes car the chosen car, stores it and tells the view. */
    public void selectCar(CarInfo car) {
        save(car);
    }

    /** Reads the chosen car again from what is stored. */
    public synchronized void refreshLocal() {
        String json = SPUtils.getInstance().getString(KEY_MY_CAR, "");
        // Missing or empty JSON yields no car, which clears the chosen-car fields.
        CarInfo stored = TextUtils.isEmpty(json) ? null : JSON.parseObject(json, CarInfo.class);
        if (stored != null) {
            remember(stored);
        }
        setCar(stored);
        // Unlike save, this calls the view directly on the current thread.
        notifyView();
    }

    public void reload() {
        refreshLocal();
    }

    public void refresh() {
        refreshLocal();
    }

    /** Forgets the chosen car. */
    public synchronized void clearMyCar() {
        SPUtils.getInstance().remove(KEY_MY_CAR);
        if (carInfo != null) {
            // Removes by equals, not by the id rule that sameCar applies in remember.
            carList.remove(carInfo);
        }
        setCar(null);
        notifyView();
    }

    private void remember(CarInfo info) {
        // Walks backward so that removals do not shift entries not yet visited. For example, [A,
        // B, C], where A and C share the new car N's id, ends as [N, B].
        for (int i = carList.size() - 1; i >= 0; i--) {
            if (sameCar(carList.get(i), info)) {
                carList.remove(i);
            }
        }
        carList.add(0, info);
    }

    private static boolean sameCar(CarInfo a, CarInfo b) {
        // If either car has an id, the ids decide, and an id never matches null; only two cars
        // without ids fall back to equals.
        if (a.getId() != null || b.getId() != null) {
            return Objects.equals(a.getId(), b.getId());
        }
        return a.equals(b);
    }

    private void setCar(CarInfo info) {
        carInfo = info;
        currentCar = info;
        // The bean is rebuilt on every change and is null when there is no car.
        codingBean = info == null ? null : CodingDiagHelper.buildCodingBean(info, null);
    }

    private void notifyView() {
        if (view != null) {
            view.onDone();
        }
    }

    /** Reloads the user's cars from the server. */
    public final class Subscriber {

        public void update() {
            // Hands the reload to the repository; nothing here copies its result into carList.
            remote.refresh();
        }
    }
}
