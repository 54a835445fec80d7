/*
 * Lists Garage records from the shared GaragePresenter in a single-column vertical staggered grid
 * with pull-to-refresh. show registers this dialog as a GarageView listener and asks the presenter
 * to refresh, and dismiss unregisters it, so updates only arrive while the dialog is open. Each
 * showGarages call stops the spinner, marks the first garage active, stores the list, submits a
 * copy to the adapter's differ and scrolls back to the top.
 */
package com.syvilio.tabscanap.dialog.obdgopro;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.GaragePresenter;
import app.dispatch.ClickDispatcher;
import app.listener.ActionClickListener;
import app.listener.MultiActionHandler;
import app.ui.callback.GarageView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgopro.ProGarageAdapter;
import com.syvilio.tabscanap.bean.net.GarageType;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.dialog.BaseNormalDialog;

import java.util.ArrayList;
import java.util.List;

public class ProGarageDialog extends BaseNormalDialog implements GarageView {
    public SwipeRefreshLayout swipeLayout;
    public RecyclerView recycleView;

    public ProGarageAdapter adapter;
    public StaggeredGridLayoutManager layoutManager;

    /**
     * Starts empty, so the first submission to the adapter is an empty list until the presenter
     * delivers data.
     */
    public List<Garage> garages = new ArrayList<>();

    public ProGarageDialog(Context context) {
        super(context);
        View view = View.inflate(getContext(), R.layout.dialog_obdgo_pro_garage, null);
        setContentView(view);
        // 初始化
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        recycleView = (RecyclerView) view.findViewById(R.id.recycle);

        view.findViewById(R.id.header_left).setOnClickListener(new ClickDispatcher(13, this));
        view.findViewById(R.id.header_right).setOnClickListener(new ActionClickListener(11, this));

        // The refresh listener is not given this dialog; the spinner is turned off only when
        // showGarages runs.
        swipeLayout.setOnRefreshListener(new MultiActionHandler(1));
        adapter = new ProGarageAdapter();
        // A new ArrayList is submitted because the differ ignores a list that is the same instance
        // it already holds.
        adapter.differ.submitList(new ArrayList(garages));

        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
    }

    @Override
    public final void show() {
        super.show();
        GaragePresenter presenter = GaragePresenter.INSTANCE;
        // The spinner appears only when the presenter has no garages cached yet, so refreshing
        // over existing data happens without it.
        if (presenter.garages.size() == 0) {
            swipeLayout.setRefreshing(true);
        }
        presenter.addListener(this);
        presenter.refreshGarages(false);
    }

    @Override
    public final void dismiss() {
        // Removing the listener here stops the presenter from calling showGarages on a closed
        // dialog.
        super.dismiss();
        GaragePresenter.INSTANCE.removeListener(this);
    }

    @Override
    public final void showGarages(List<Garage> garages, GarageType type) {
        swipeLayout.setRefreshing(false);
        if (garages != null && garages.size() > 0) {
            // This flags the first Garage in the list passed in, before the copy for the adapter
            // is made.
            garages.get(0).setActive(true);
        }
        this.garages = garages;
        if (adapter != null) adapter.differ.submitList(new ArrayList(garages));
        // Jumps to the first item after each update so the active garage is in view.
        if (layoutManager != null) layoutManager.scrollToPosition(0);
    }
}
