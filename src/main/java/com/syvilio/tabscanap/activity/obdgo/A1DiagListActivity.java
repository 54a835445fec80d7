/*
 * Shows one list screen of a diagnostic session. When a LIST display event arrives, it fetches the
 * current list bean from DiagnosticViewModel, sets up the header, status panels, search box and
 * buttons according to the bean's UI type, and fills the RecyclerView through filterList. The bean
 * is kept in listEvent and shared by filtering, the system popup, the share menu and back
 * handling, so a LIST event must be handled before any of these run. Picking a system in the
 * header popup refilters by system name. The share menu exports the visible panel as a PNG or as a
 * PDF report. Back sets a flag on the bean rather than closing the screen.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dispatch.ActionHandler;

import app.callbacks.DataTaskAction;
import app.callbacks.DispatchClickListener;
import app.callbacks.RouteClickListener;
import app.callbacks.SearchQueryListener;
import app.diag.ReportShareType;
import app.popup.ListPopup;
import app.popup.MenuPopup;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener;
import com.syvilio.tabscanap.adapter.obdgo.A1ListAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.bean.normal.PDFType;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.PdfReportExporter;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.ViewCapture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import background.BackgroundSchedulers;
import mainthread.MainThreadSchedulers;
import reactive.RxObservable;

/**
 * Serves as the listener for both popups: the ListPopup reports a picked system through
 * onItemSelected2, and the MenuPopup reports a share format through onItemSelected.
 */
public class A1DiagListActivity extends A1BaseActivity implements ListPopup.SelectListener,
        MenuPopup.MenuSelectListener {
    public static final int NO_OP_CODE = 0;
    public static final int LIST_CODE = 0;
    @BindView(R.id.header_spinner_layout)
    RelativeLayout headLay;
    @BindView(R.id.header_spinner)
    TextView headerSpinner;

    @BindView(R.id.share_view)
    LinearLayout shareView;
    @BindView(R.id.im_status)
    LinearLayout imStatus;
    @BindView(R.id.freeze_status)
    LinearLayout freezeStatus;
    @BindView(R.id.title_name)
    TextView freezeTitleName;
    @BindView(R.id.title_value)
    TextView freezeTitleValue;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.search_tv)
    SearchView searchTv;
    @BindView(R.id.button1)
    TextView buttonTv1;
    @BindView(R.id.button2)
    TextView buttonTv2;

    /**
     * Built lazily on the first header click, using the title set present at that moment, and
     * reused on later clicks.
     */
    public ListPopup titlePopup;
    /**
     * Holds the latest LIST bean. It is null until the first LIST event arrives, which
     * onBackPressed checks for.
     */
    public CDispListBeanEvent listEvent;
    public A1ListAdapter adapter;
    /**
     * Set only for UI types 1, 2 and 4. Types 0 and 3 keep whatever an earlier event left here,
     * and they also hide headerR.
     */
    public PDFType pdfType;
    /**
     * Holds the current system filter. It is set from the first content item for UI type 1 and
     * from the header popup; otherwise it keeps its previous value, which may be null.
     */
    public String selectedSystem;

    /**
     * setIconified(false) opens the SearchView's query field, as if its icon had been tapped.
     */
    public static void expandSearchView(A1DiagListActivity activity) {
        activity.searchTv.setIconified(false);
    }

    /**
     * The item keys "PHOTO" and "PDF" are the strings onItemSelected compares against, so the two
     * must stay in step. The menu drops down from headerR.
     */
    public static void showShareMenu(A1DiagListActivity activity) {
        ArrayList<MenuPopup.MenuItem> menuItems = new ArrayList<>();
        MenuPopup.MenuItem menuItem1 = new MenuPopup.MenuItem("PHOTO", ReportShareType.PHOTO.getStringResId());
        MenuPopup.MenuItem menuItem2 = new MenuPopup.MenuItem("PDF", ReportShareType.PDF.getStringResId());
        menuItems.add(menuItem1);
        menuItems.add(menuItem2);
        new MenuPopup(activity, menuItems, activity).showAsDropDown(activity.headerR);
    }

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_list;
    }

    /**
     * Nothing is prepared after layout; all screen setup waits for a LIST event in
     * handleCdispEvent.
     */
    @Override
    public final void onLayoutReady() {
    }

    @Override
    public final void handleCdispEvent(CdispEvent cdispEvent) {
        super.handleCdispEvent(cdispEvent);
        // Only LIST events are handled here; any other type gets just the superclass handling.
        if (cdispEvent.type == CdispType.LIST) {
            BaseBeanEvent currentEvent = DiagnosticViewModel.getInstance().getCurrentEvent(cdispEvent);
            // If the view model returns some other bean type, the screen is left unchanged.
            if (currentEvent instanceof CDispListBeanEvent) {
                listEvent = (CDispListBeanEvent) currentEvent;
                setTitleText(listEvent.getStrCaption());
                // setRightButton runs for every UI type; each case below then sets headerR's
                // visibility itself.
                setRightButton(R.drawable.ic_a1_top_share, new DispButtonClickListener(3, this));

                // Types 0 to 4 decide which panels are shown. Any other value leaves the views as
                // they were, but the list is still refilled after the switch.
                switch (listEvent.getUIType()) {
                    case 0:
                        imStatus.setVisibility(View.GONE);
                        freezeStatus.setVisibility(View.GONE);
                        headLay.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.GONE);
                        headerR.setVisibility(View.GONE);
                        // Only the first two button items are used: index 0 sets up button1 and
                        // index 1 sets up button2, and later items are ignored. Each button is
                        // enabled only when its item is available.
                        List<CDispListBeanEvent.ButtonItem> buttonItems = listEvent.getButtonItemList();
                        if (buttonItems != null && buttonItems.size() > 0) {
                            for (int i = 0; i < buttonItems.size(); i++) {
                                CDispListBeanEvent.ButtonItem buttonItem = buttonItems.get(i);
                                if (i == 0) {
                                    buttonTv1.setVisibility(View.VISIBLE);
                                    buttonTv1.setText(buttonItem.getText());
                                    buttonTv1.setEnabled(buttonItem.isAvailable());
                                    buttonTv1.setOnClickListener(new DispatchClickListener(0, this, buttonItem));
                                } else if (i == 1) {
                                    buttonTv2.setVisibility(View.VISIBLE);
                                    buttonTv2.setText(buttonItem.getText());
                                    buttonTv2.setEnabled(buttonItem.isAvailable());
                                    buttonTv2.setOnClickListener(new RouteClickListener(0, this, buttonItem));
                                }
                            }
                        } else {
                            buttonTv1.setVisibility(View.GONE);
                            buttonTv2.setVisibility(View.GONE);
                        }
                        titleView.setVisibility(View.VISIBLE);
                        titleView.setText(listEvent.getStrCaption());
                        break;
                    case 1:
                        // Requires a non-empty content list, because the first item's system name
                        // becomes the initial filter.
                        selectedSystem = (listEvent.getContentList().get(0)).getSystemName();
                        imStatus.setVisibility(View.VISIBLE);
                        freezeStatus.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.GONE);
                        headerR.setVisibility(View.VISIBLE);
                        pdfType = PDFType.IM;
                        // With more than one title, for example two systems, the header spinner
                        // shows the chosen system and the plain title is hidden. With a single
                        // title, the plain title shows it instead.
                        if (listEvent.getTitleSet().size() > 1) {
                            headLay.setVisibility(View.VISIBLE);
                            titleView.setVisibility(View.GONE);
                            headerSpinner.setText(selectedSystem);
                        } else {
                            titleView.setVisibility(View.VISIBLE);
                            headLay.setVisibility(View.GONE);
                            titleView.setText(selectedSystem);
                        }
                        break;
                    case 2:
                        imStatus.setVisibility(View.GONE);
                        freezeStatus.setVisibility(View.VISIBLE);
                        titleView.setVisibility(View.VISIBLE);
                        headLay.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.GONE);
                        headerR.setVisibility(View.VISIBLE);
                        pdfType = PDFType.FRAME;
                        titleView.setText(listEvent.getStrCaption());
                        // Requires at least two titles: index 0 fills the name cell and index 1
                        // fills the value cell.
                        freezeTitleName.setText(listEvent.getTitleList().get(0));
                        freezeTitleValue.setText(listEvent.getTitleList().get(1));
                        break;
                    case 3:
                        imStatus.setVisibility(View.GONE);
                        freezeStatus.setVisibility(View.GONE);
                        titleView.setVisibility(View.VISIBLE);
                        headLay.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.VISIBLE);
                        // The search listeners are attached again each time a type 3 event
                        // arrives, replacing the earlier ones.
                        searchTv.setOnClickListener(new DispActionClickListener(2, this));
                        searchTv.setOnCloseListener(new ActionHandler(3, this));
                        searchTv.setOnQueryTextListener(new SearchQueryListener(this));
                        headerR.setVisibility(View.GONE);
                        titleView.setText(listEvent.getStrCaption());
                        break;
                    case 4:
                        imStatus.setVisibility(View.GONE);
                        freezeStatus.setVisibility(View.GONE);
                        titleView.setVisibility(View.VISIBLE);
                        headLay.setVisibility(View.GONE);
                        searchLayout.setVisibility(View.GONE);
                        headerR.setVisibility(View.VISIBLE);
                        pdfType = PDFType.LIGHT;
                        titleView.setText(listEvent.getStrCaption());
                        break;
                }
                // The list is filtered by system only when there are several titles. For example,
                // with titles {A, B} and selectedSystem A, only items whose system name is A
                // appear. With a single title, or if selectedSystem is still null, every item is
                // shown.
                if (listEvent.getTitleSet().size() > 1) {
                    filterList(selectedSystem);
                } else {
                    filterList(null);
                }
            }
        }
    }

    /**
     * Needs listEvent to be set. The popup is built only once, with the title set listEvent holds
     * at that moment.
     */
    @OnClick(R.id.header_spinner_layout)
    public void headClick(View view) {
        if (titlePopup == null) {
            titlePopup = new ListPopup(this, listEvent.getTitleSet(), this);
        }
        titlePopup.showAsDropDown(headLay, 0, 10, 1);
    }

    /**
     * super is not called, so the screen is not closed here. Instead, a back flag is stored on the
     * current bean and lockAndSignalAll is called on it. Before any LIST event has arrived, back
     * presses do nothing.
     */
    @Override
    public final void onBackPressed() {
        if (listEvent == null) {
            return;
        }
        listEvent.setBackFlag(50331903);
        listEvent.lockAndSignalAll();
    }

    /**
     * Receives the system picked in the header popup. It updates the filter and the spinner label,
     * refills the list and scrolls back to the top.
     */
    @Override
    public final void onItemSelected2(String name) {
        selectedSystem = name;
        headerSpinner.setText(name);
        filterList(name);
        recyclerView.scrollToPosition(0);
    }

    /**
     * Receives a share-menu key. The loading dialog is shown first; it is dismissed after the PNG
     * attempt, or once the PDF exporter emits its path.
     */
    @Override
    public final void onItemSelected(String name) {
        showLoadingDialog();
        if (name.equals("PHOTO")) {
            // The file is named with the current time in milliseconds plus .png, for example
            // 123456789.png, and placed in the public DCIM directory.
            String capture = System.currentTimeMillis() + ".png";
            String myPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .getPath() + File.separator + capture;
            // The save finishes before it returns; only a written image is shared.
            if (Boolean.TRUE.equals(ViewCapture.INSTANCE.saveViewGroupImage(shareView, myPath,
                    new ResumeNoOpContinuation()))) {
                // Sharing happens only when the save returned exactly Boolean.TRUE. A null or any
                // other return skips sharing, but the dialog is still dismissed below.
                FileUtils2.shareImage(A1DiagListActivity.this, myPath);
            }
            dismissLoadingDialog();
        } else if (name.equals("PDF")) {
            // The export is driven by the current PDF type, system and bean. onNext receives the
            // report path as a String.
            PdfReportExporter.getInstance()
                    .exportAsync(pdfType, selectedSystem, listEvent)
                    .subscribe(new SimpleObserver() {
                        @Override
                        public void onNext(Object o) {
                            String reportPath = (String) o;
                            dismissLoadingDialog();
                            FileUtils2.shareDocument(A1DiagListActivity.this, reportPath);
                        }
                    });
        }
    }

    // Shows all content items, or only those whose system name matches the given one.
    public final void filterList(String state) {
        // A fresh list is built on each call so the adapter's own list can be cleared and refilled
        // from it. A null or empty state copies every item; otherwise the system name must match
        // exactly, including case.
        ArrayList<CDispListBeanEvent.Item> items = new ArrayList<>();
        if (TextUtils.isEmpty(state)) {
            items.addAll(listEvent.getContentList());
        } else {
            for (CDispListBeanEvent.Item item : listEvent.getContentList()) {
                if (state.equals(item.getSystemName())) {
                    items.add(item);
                }
            }
        }
        // The adapter and layout manager are created only on the first call. Later calls update
        // the mode and items in place and then notify the adapter.
        if (adapter == null) {
            adapter = new A1ListAdapter(listEvent.getUIType(), items);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.mode = listEvent.getUIType();
            adapter.items.clear();
            adapter.items.addAll(items);
            // Mode 4 items are regrouped after each refill, before the adapter is notified.
            if (adapter.mode == 4) {
                adapter.groupItems();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the loading dialog, runs DataTaskAction with msg on the io scheduler and handles its
     * result on the main thread. Each emission refills the list without a filter and dismisses the
     * dialog.
     */
    public final void reloadAsync(String msg) {
        showLoadingDialog();
        RxObservable.create(new DataTaskAction(0, this, msg))
                .observeOn(MainThreadSchedulers.mainThread()).subscribeOn(BackgroundSchedulers.io)
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onNext(Object o) {
                        String msg = (String) o;
                        filterList(null);
                        dismissLoadingDialog();
                    }
                });
    }
}
