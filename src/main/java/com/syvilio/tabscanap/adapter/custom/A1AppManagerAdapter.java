/*
 * Lists local cars for deletion under letter headers. The constructor keys every entry into
 * carMap, then sorts the map's values with PinyinComparator into cars, which is the list the
 * RecyclerView reads. filterCars runs a DataTaskAction for the keyword on the io scheduler; on the
 * main thread it swaps in the found list, sorts it the same way and redraws. Header entries
 * (isNoBean) bind as a capital letter, and car entries bind as name, version and a delete button.
 */
package com.syvilio.tabscanap.adapter.custom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SimpleObserver;

import app.callbacks.DataTaskAction;
import reactive.RxDisposable;
import reactive.RxObservable;
import rx.holder.SchedulerHolder;
import uithread.UiSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The installed cars grouped by initial, each with a delete button; carMap holds every row (group
 * headers by pinyin, cars by code) and cars the rows shown, narrowed by the search keyword.
 */
public class A1AppManagerAdapter extends RecyclerView.Adapter<A1AppManagerAdapter.ViewHolder> {
    public final HashMap<String, LocalCar> carMap = new HashMap<>();
    public List<LocalCar> cars;
    public String keyword;
    public RxDisposable disposable;

    public A1AppManagerAdapter(List<LocalCar> localCars) {
        for (LocalCar car : localCars) {
            // Headers are keyed by pinyin and cars by code, so duplicates keep only the last
            // entry. For example, cars with codes A, B, A yield two rows.
            carMap.put(car.isNoBean() ? car.getPinyin() : car.getCarCode(), car);
        }
        Collections.sort(cars = new ArrayList<>(carMap.values()), new PinyinComparator());
    }

    /** Searches the car names off the main thread; a newer search cancels the one running. */
    public void filterCars(String keyword) {
        this.keyword = keyword;
        // The previous subscription is null before the first search. Disposing it stops its result
        // from replacing the list built for this keyword.
        if (disposable != null) {
            disposable.dispose();
        }
        RxObservable.create(new DataTaskAction(1, this, keyword))
                .observeOn(UiSchedulers.mainThread())
                .subscribeOn(SchedulerHolder.io)
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onSubscribe(RxDisposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object found) {
                        // The search result replaces cars only; carMap stays as the constructor
                        // built it.
                        cars = (List<LocalCar>) found;
                        Collections.sort(cars, new PinyinComparator());
                        notifyDataSetChanged();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return cars == null ? 0 : cars.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_a1app_store, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LocalCar car = cars.get(position);
        // A header row hides the car details and shows its pinyin in upper case, so "b" shows as
        // "B". A car row hides the letter.
        if (car.isNoBean()) {
            holder.key.setVisibility(View.VISIBLE);
            holder.msgLayout.setVisibility(View.GONE);
            holder.key.setText(car.getPinyin().toUpperCase());
        } else {
            String appName = CommonHelper.resolveName(car.getNameWithLan());
            holder.key.setVisibility(View.GONE);
            holder.msgLayout.setVisibility(View.VISIBLE);
            holder.titleApp.setText(appName);
            holder.verApp.setText(car.getCarVer());
            holder.btnDelete.setText(CommonHelper.getString(R.string.delete));
            // The listener is rebuilt on every bind, so a recycled view never keeps the previous
            // car's delete action.
            holder.btnDelete.setOnClickListener(new DeleteCarClickListener(position, appName, car));
        }
    }

    /**
     * Holds the views of item_a1app_store; the view with id btn_update serves as the delete
     * button.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView key;
        final TextView titleApp;
        final TextView verApp;
        final TextView btnDelete;
        final LinearLayout msgLayout;

        public ViewHolder(View view) {
            super(view);
            key = view.findViewById(R.id.lay_key);
            titleApp = view.findViewById(R.id.title_app);
            verApp = view.findViewById(R.id.ver_app);
            btnDelete = view.findViewById(R.id.btn_update);
            msgLayout = view.findViewById(R.id.msg_layout);
        }
    }
}
