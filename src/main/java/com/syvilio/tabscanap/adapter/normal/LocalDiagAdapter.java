/*
 * Shows the local car list in a RecyclerView whose rows are either letter headers or runnable car
 * entries. replaceCars filters the incoming cars by filterType and keeps them in allCars. With no
 * keyword it sorts a copy into shownCars; with a keyword it passes the search to filterCars.
 * filterCars subscribes on BackgroundSchedulers.ioScheduler, observes on UiSchedulers.mainThread,
 * and replaces shownCars with the sorted result before notifying. getItemCount and
 * onBindViewHolder read only shownCars.
 */
package com.syvilio.tabscanap.adapter.normal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgopro.ProMultiActionTask;
import com.syvilio.tabscanap.activity.tech.AdapterClickListener;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.util.AppInit;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.CompletedView;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.VehicleDataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import reactive.RxDisposable;
import reactive.RxObservable;
import background.BackgroundSchedulers;
import uithread.UiSchedulers;

public class LocalDiagAdapter extends RecyclerView.Adapter<LocalDiagAdapter.ViewHolder> {
    /**
     * Set by callers before replaceCars; 2 and 3 pick a filter, and any other value keeps every
     * car.
     */
    public int filterType;
    /**
     * The last search text; filterCars stores it so that a later replaceCars reruns the same
     * search.
     */
    public String keyword;
    public RxDisposable disposable;

    public LocalDiagAdapter(CarClickListener carClickListener) {
        this.listener = carClickListener;
    }

    /**
     * The given list is filtered in place through its iterator, so the caller's list loses the
     * removed cars.
     */
    public void replaceCars(List<LocalCar> all) {
        all.size();
        int state = AppInit.state;
        // filter type 2 keeps only cars with coding, 3 keeps only new-energy cars
        for (Iterator<LocalCar> iterator = all.iterator(); iterator.hasNext(); ) {
            LocalCar car = iterator.next();
            // At most one of these two checks can match for a given filterType, so remove runs at
            // most once per element, as Iterator requires.
            if (filterType == 2 && !car.getHasCoding()) {
                iterator.remove();
            }
            if (filterType == 3 && !car.getHasNewEnergy()) {
                iterator.remove();
            }
        }
        allCars.clear();
        VehicleDataUtils.groupCarsByInitial(all);
        allCars.addAll(all);
        if (TextUtils.isEmpty(keyword)) {
            // clone gives shownCars its own shallow list, so the clear and addAll in filterCars
            // never touch allCars. This path does not call notifyDataSetChanged itself.
            shownCars = (ArrayList<LocalCar>) allCars.clone();
            Collections.sort(shownCars, new PinyinComparator());
        } else {
            filterCars(keyword);
        }
    }

    public final CarClickListener listener;

    public interface CarClickListener {
        void onItemClick(int pos, LocalCar car);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only recycled for the same position.
        return position;
    }

    public final ArrayList<LocalCar> allCars = new ArrayList<>();
    public ArrayList<LocalCar> shownCars = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return shownCars == null ? 0 : shownCars.size();
    }

    public void filterCars(final String keyword) {
        this.keyword = keyword;
        if (disposable != null) {
            // Disposing the previous subscription stops an earlier, slower search from overwriting
            // newer results.
            disposable.dispose();
        }
        // Task code 2, built with this adapter and the keyword, runs the search; onNext expects
        // its result to be an ArrayList of LocalCar.
        RxObservable.create(new ProMultiActionTask(2, this, keyword))
                //主线程运行
                .observeOn(UiSchedulers.mainThread())
                .subscribeOn(BackgroundSchedulers.ioScheduler)
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object o) {
                        // shownCars is cleared and refilled in place, then sorted by pinyin to
                        // match the unfiltered path.
                        ArrayList<LocalCar> filtedCars = (ArrayList<LocalCar>) o;
                        shownCars.clear();
                        shownCars.addAll(filtedCars);
                        Collections.sort(shownCars, new PinyinComparator());
                        LocalDiagAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onSubscribe(RxDisposable d) {
                        // Saved so that the next filterCars call can cancel this search.
                        disposable = d;
                    }
                });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_key)
        TextView key;
        @BindView(R.id.ver_app)
        TextView verApp;
        @BindView(R.id.size_app)
        TextView sizeApp;
        @BindView(R.id.date_app)
        TextView dateApp;
        @BindView(R.id.title_app)
        TextView titleApp;
        @BindView(R.id.dec_app_tv)
        TextView decAppTv;
        @BindView(R.id.dec_app)
        TextView decApp;
        @BindView(R.id.btn_update)
        TextView btnUpdate;
        @BindView(R.id.dec_layout)
        LinearLayout decLayout;
        @BindView(R.id.msg_layout)
        LinearLayout msglayout;
        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;
        @BindView(R.id.circle_update)
        CompletedView circleBtn;

        public ViewHolder(View views) {
            super(views);
            ButterKnife.bind(this, views);
        }
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parent.getContext();
        View view = View.inflate(parent.getContext(), R.layout.item_a1app_store, null);
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final LocalCar car = shownCars.get(position);
        // Header rows show only the car's pinyin in upper case, so b becomes B, and the details
        // block is hidden.
        if (car.isNoBean()) {
            holder.key.setVisibility(View.VISIBLE);
            holder.msglayout.setVisibility(View.GONE);
            holder.key.setText(car.getPinyin().toUpperCase());
        } else {
            String appName = CommonHelper.resolveName(car.getNameWithLan());
            holder.key.setVisibility(View.GONE);
            holder.msglayout.setVisibility(View.VISIBLE);
            holder.btnUpdate.setText(CommonHelper.getString(R.string.run_car));
            // The listener is rebuilt on each bind, so a click always carries the car at this
            // position.
            holder.btnUpdate.setOnClickListener(new AdapterClickListener(1, this, car));
            holder.decApp.setVisibility(View.GONE);
            holder.titleApp.setText(appName);
            holder.sizeApp.setVisibility(View.GONE);
            holder.dateApp.setVisibility(View.GONE);
            holder.verApp.setVisibility(View.GONE);
        }
    }
}
