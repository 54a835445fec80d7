/*
 * Shows a diagnostic menu page with a search box that filters the menu items while the user types.
 * Text changes are debounced through uiHandler: each change replaces a pending send task posted
 * 100 ms ahead. sendMessage then hands the latest text to a single-thread executor running
 * MenuFilterTask. The filter reads menuEvent's copy list off the main thread and posts the chosen
 * items, then a MenuRefreshRunnable, to mainHandler, so the swap and the redraw run in that order
 * on the main thread. handleCdispEvent replaces menuEvent and calls refreshView; back and help
 * answer the event through setBackFlag and lockAndSignalAll.
 */
package com.syvilio.tabscanap.activity.disp;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuAdapter;
import app.observer.ComparatorByIndex;
import app.observer.MenuRefreshRunnable;

import helper.AnimatorHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispMenuBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.jni.diagnostic.CDispMenu;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.ActivityMessageDispatcher;
import com.syvilio.tabscanap.util.DispBtnUtils;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;

import watcher.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 菜单类型
 * {@link CDispMenuBeanEvent}
 */
public class CarDispMenuActivity extends BaseDispActivity
        implements ActivityMessageDispatcher.ActivityCallback {
    /**
     * Static, so it is shared by all instances; the filter task posts its results here.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Debounces search text; it gets this activity in onCreateInit, before init adds the text
     * watcher that feeds it.
     */
    public final ActivityMessageDispatcher uiHandler = new ActivityMessageDispatcher(Looper.getMainLooper());
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.menu_listview)
    ListView mListView;

    @BindView(R.id.ivDelete)
    ImageView mIvDelete;
    @BindView(R.id.bottom_lay)
    LinearLayout bottomLay;
    @BindView(R.id.bottomTV)
    MarqueeAutoTextView bottomTV;

    public CDispMenuBeanEvent menuEvent;
    public ArrayList recyclerViews;
    public MenuAdapter menuAdapter;
    public EditText searchEdit;
    public String searchText;

    /**
     * One worker thread, so filter runs never overlap and run in the order queued; the same
     * filterTask instance is reused for every run.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final MenuFilterTask filterTask = new MenuFilterTask();

    private final class MenuFilterTask implements Runnable {
        @Override
        public void run() {
            // Read once into locals so a later sendMessage or handleCdispEvent does not change the
            // text or the event partway through a run.
            String text = searchText;
            final CDispMenuBeanEvent event = menuEvent;
            if (event == null) {
                return;
            }
            // An empty query restores the full copy list instead of filtering it.
            if (TextUtils.isEmpty(text)) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        event.setmMenuItems(event.getCopyList());
                    }
                });
            } else {
                final ArrayList<CDispMenuBeanEvent.MenuItem> items = new ArrayList<>();
                List<CDispMenuBeanEvent.MenuItem> menuItems = event.getCopyList();
                // With no copy list the run ends without posting a refresh.
                if (menuItems == null){
                    return;
                }
                for (int i = 0; i < menuItems.size(); i++) {
                    if (AnimatorHelper.containsText(menuItems.get(i).menu_text, text)) {
                        items.add(menuItems.get(i));
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        event.setmMenuItems(items);
                    }
                });
            }
            // The list is built on the worker thread, but it is swapped in and the adapter is
            // refreshed on the main thread.
            mainHandler.post(new MenuRefreshRunnable(CarDispMenuActivity.this));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.cdisp_view_menu;
    }

    @Override
    public final void onCreateInit() {
        uiHandler.activity = this;
        searchEdit = (EditText) this.findViewById(R.id.etSearchWithDel);
        menuEvent = CDispMenu.getLastEvent();

        init();
    }

    public final void init() {
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only changes that alter the length start a search: typing one letter (before 0,
                // count 1) does, while replacing one letter with another (before 1, count 1) does
                // not.
                if (Math.abs(count - before) >= 1) {
                    ActivityMessageDispatcher dispatcher = uiHandler;
                    dispatcher.pendingValue = s.toString();
                    Handler handler = dispatcher.handler;
                    ActivityMessageDispatcher.SendEmptyMessageTask task = dispatcher.sendTask;
                    // Removing the earlier task before posting again means only the last change
                    // within 100 ms sends its pendingValue.
                    if (task != null) {
                        handler.removeCallbacks(task);
                    }
                    // debounce the search while typing
                    handler.postDelayed(task, 100L);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon becomes INVISIBLE, keeping its space in the layout, while the
                // box is empty.
                if (s.length() > 0) {
                    mIvDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvDelete.setVisibility(View.INVISIBLE);
                }
            }
        });

        refreshView();
    }

    @Override
    public final void showBackDialog() {
        // The flag is the same number as the list page's back flag, written in decimal; the path
        // entry for this display type is removed only after the event is answered.
        if (null != menuEvent) {
            menuEvent.setBackFlag(50331903);
            menuEvent.lockAndSignalAll();
            JNIConstant.removePath(menuEvent.getnDispType());
        }
        super.showBackDialog();
    }

    @Override
    public final void handleCdispEvent(CdispEvent cdispEvent) {
        super.handleCdispEvent(cdispEvent);
        final BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(cdispEvent);
        if (beanEvent instanceof CDispMenuBeanEvent) {
            // Other event types leave the current menu in place.
            menuEvent = (CDispMenuBeanEvent) beanEvent;
            refreshView();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.helpBTN, R.id.ivDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.helpBTN:
                if (null != menuEvent) {
                    menuEvent.setBackFlag(DispBtnUtils.HELP_BUTTON_ID);
                    menuEvent.lockAndSignalAll();
                }
                break;
            case R.id.ivDelete:
                // Clearing the text fires the watcher, so an empty search is sent and the full
                // list comes back.
                searchEdit.setText("");
                break;
            default:
        }
    }

    public final void fillMenu(CDispMenuBeanEvent cDispMenu) {
        // Sorts the event's own item list in place, before the adapter sees the event.
        if (cDispMenu.isSort()) {
            Collections.sort(cDispMenu.getMenuItems(), new ComparatorByIndex(0));
        }
        cDispMenu.setShow(true);
        // Rebuilt on each call and holds only recyclerView.
        recyclerViews = new ArrayList<>();
        // set data to listview.
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(rootActivity, menuEvent);
            mListView.setAdapter(menuAdapter);
        } else {
            // Later calls keep the same adapter and only point it at the menuEvent field, the same
            // object that refreshView passes in as cDispMenu.
            menuAdapter.menuEvent = menuEvent;
            menuAdapter.notifyDataSetChanged();
        }
        mListView.setTag(0);
        recyclerViews.add(recyclerView);
    }

    public final void refreshView() {
        if (menuEvent == null) {
            return;
        }
        initTitle(menuEvent.getTitle(),true);
        // Vehicle info text is used when it is set; otherwise the bottom line falls back to the
        // repair car's language name.
        if (TextUtils.isEmpty(JNIConstant.StrVehicleInfo)) {
            bottomTV.setText(getString(R.string.customer_info_carinfo_text) + JNIConstant.mHaveRepairCarInfoBean.carLanguageName);
        } else {
            bottomTV.setText(getString(R.string.customer_info_carinfo_text) + JNIConstant.StrVehicleInfo);
        }
        fillMenu(menuEvent);

        // Restoring the saved query goes through setText, so it can start the debounced search
        // just as typing does.
        final String searchTxt = menuEvent.getSearchTxt();
        if (searchTxt != null) {
            searchEdit.setText(searchTxt);
            searchEdit.setSelection(searchTxt.length());
        }
        // The bottom area shows only when the event has help text.
        bottomLay.setVisibility(TextUtils.isEmpty(menuEvent.getHelpStr()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void sendMessage(String msg) {
        // Set before the task is queued, so the worker reads this text; a run that starts later
        // picks up whatever text is latest at that moment.
        searchText = msg;
        executor.execute(filterTask);
    }

}
