/*
 * Shows a diagnostic list page: a caption, a list of rows and a horizontal row of buttons, all
 * taken from one CDispListBeanEvent. The event is first read from CDispList.getLastEvent() at
 * creation, replaced whenever handleCdispEvent receives a list event, and redrawn after an
 * orientation change. showList keeps the event in listEvent. The back and button handlers later
 * use it to set a back flag and call lockAndSignalAll, so the user's choice goes back to whatever
 * waits on that event.
 */
package com.syvilio.tabscanap.activity.disp;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.CDispListAdapter;
import app.observer.ListScrollListener;

import butterknife.BindView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.diag.DispBtnAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.jni.diagnostic.CDispList;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.DispBtnUtils;
import com.syvilio.tabscanap.bean.event.ChangeOrientation;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 主要是处理显示 list和btn信息
 */
public class CarDispListActivity extends BaseDispActivity implements DispBtnAdapter
        .BtnClickListener  {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.recycle_btn)
    RecyclerView recyclerBtn;

    @BindView(R.id.layoutReportTitle)
    LinearLayout layoutReportTitle;

    @BindView(R.id.report_recycler_view)
    ListView listRecyclerView;

    @BindView(R.id.bottom_lay)
    LinearLayout bottomLay;

    @BindView(R.id.bottomTV)
    MarqueeAutoTextView bottomText;

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;



    @BindView(R.id.floating_btn)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.buttonsRV)
    RecyclerView recyclerView;

    /**
     * Event now on screen; only showList sets it, and it is null if showList was given null.
     */
    public CDispListBeanEvent listEvent;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public final void onCreateInit() {
        listRecyclerView.setOnScrollListener(new ListScrollListener(this));

        showList(CDispList.getLastEvent());

        // Posted so the runnable runs after the list has been laid out with the adapter that
        // showList set just above.
        listRecyclerView.post(new VisibleItemsRunnable(this));

        floatingActionButton.setOnClickListener(new ToggleListVisibilityListener(this));
    }

    @Override
    public final void changeOrientation(ChangeOrientation orientation) {
        super.changeOrientation(orientation);
        // The page is shown again in the new orientation.
        showList(listEvent);
    }

    /**
     * The list page's rows under its caption.
     */
    public final void showList(CDispListBeanEvent event) {
        listEvent = event;
        // A null event skips the title, but the adapters below are still built, from null.
        if (event != null) {
            initTitle(event.getStrCaption(), true);
        }
        // Both adapters are rebuilt on every call, so a new event fully replaces the old rows and
        // buttons.
        CDispListAdapter listAdapter = new CDispListAdapter(rootActivity, event);
        listRecyclerView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        // The page's buttons; a tap answers the engine with the button's flag.
        DispBtnAdapter buttonsAdapter = new DispBtnAdapter(0,
                DispBtnUtils.buildListButtons(event != null ? event.getButtonItemList() : null));
        buttonsAdapter.setBtnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(buttonsAdapter);
    }

    @Override
    public final void handleCdispEvent(CdispEvent cdispEvent) {
        super.handleCdispEvent(cdispEvent);
        BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(cdispEvent);
        // Events of other types are left to the base class.
        if (beanEvent instanceof CDispListBeanEvent) {
            showList((CDispListBeanEvent) beanEvent);
        }
    }

    /**
     * Back leaves the list page: the engine gets the back flag.
     */
    @Override
    public final void showBackDialog() {
        // With no event shown there is nothing to answer, and only the base back handling runs.
        if (listEvent != null) {
            listEvent.setBackFlag(0x030000FF);
            listEvent.lockAndSignalAll();
        }
        super.showBackDialog();
    }

    /**
     * Unlike showBackDialog there is no null check here, so listEvent must already hold an event
     * from showList when a button is tapped.
     */
    @Override
    public final void onBtnClick(int id) {
        // A button's id is the flag it answers the engine with.
        listEvent.setBackFlag(id);
        listEvent.lockAndSignalAll();
    }
}
