/*
 * Shows a vehicle selection page from the diagnosis engine. Each CDispVehicleBeanEvent that
 * reaches handleCdispEvent replaces vehicleEvent and rebuilds the row list. The row adapter and
 * the sub list adapter report choices back to this screen through their listeners. clickType and
 * selectedItem carry a tapped row across the engine's reply, so refreshView can open that row's
 * values once the new event is drawn.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.VehicleAdapter;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.diag.VehiclesAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispVehicleBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

/**
 * 车型选择类型
 * {@link CDispVehicleBeanEvent}: rows of vehicle properties; tapping a row opens its values in a
 * sub list, and choosing a value answers the engine.
 */
public class CarDispVehicleActivity extends BaseDispActivity
        implements VehiclesAdapter.VehicleSelectListener, VehicleAdapter.VehicleSelectListener {

    /**
     * Null until the first matching event arrives; refreshView does nothing before then, so the
     * screen opens empty.
     */
    public CDispVehicleBeanEvent vehicleEvent;
    public VehiclesAdapter vehiclesAdapter;
    public RecyclerView vehiclesRV;
    public ListView subList;
    /**
     * 1 once a row was tapped, until its values are shown.
     */
    public int clickType;
    /**
     * 1 once a value was chosen from the sub list.
     */
    public int selectFlag;
    /**
     * -1 means that no row has been chosen yet.
     */
    public int selectedPosition = -1;
    public CDispVehicleBeanEvent.VehicleItem selectedItem;

    @Override
    public final int getLayoutId() {
        return R.layout.cdisp_view_vehicle;
    }

    @Override
    public final void onCreateInit() {
        vehiclesRV = findViewById(R.id.vehicle_list);
        subList = findViewById(R.id.vehicle_sub_list);
        vehiclesRV.setLayoutManager(new LinearLayoutManager(this));
        refreshView();
    }

    @Override
    public final void handleCdispEvent(CdispEvent cdispEvent) {
        super.handleCdispEvent(cdispEvent);
        BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(cdispEvent);
        if (beanEvent instanceof CDispVehicleBeanEvent) {
            vehicleEvent = (CDispVehicleBeanEvent) beanEvent;
            refreshView();
        }
    }

    public final void refreshView() {
        if (vehicleEvent == null) {
            return;
        }
        initTitle(vehicleEvent.getStrCaption(), true);
        vehiclesAdapter = new VehiclesAdapter(vehicleEvent);
        vehiclesAdapter.listener = this;
        vehiclesRV.setAdapter(vehiclesAdapter);
        // A tapped row shows its values once the engine has answered the tap.
        if (clickType == 1 && selectedItem != null) {
            // Reset first, so that later refreshes, such as a new event with no new tap, do not
            // reopen the sub list.
            clickType = 0;
            // The sub list is built from selectedItem as stored at the tap, not from the newly
            // arrived event.
            VehicleAdapter subAdapter = new VehicleAdapter(this, selectedItem);
            subAdapter.listener = this;
            subList.setAdapter(subAdapter);
            subList.setVisibility(View.VISIBLE);
        }
    }

    public final void hideSubList() {
        // Only hides the list; its adapter stays set until the next tap replaces it.
        subList.setVisibility(View.GONE);
    }
}
