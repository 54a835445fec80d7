/*
 * Shows the trouble codes of a diagnosis event as a list grouped by state text, shares that list
 * as an image or a PDF, and hands back and clear requests to the event. The event is first taken
 * from CDispTrouble.getLastEvent() when the layout is ready, and later from TROUBLE events in
 * handleCdispEvent. Both paths store it in troubleEvent and call refreshTroubleList, which
 * rebuilds the groups for the adapter. getLayoutView must run before onLayoutReady, because it
 * sets binding and titleBar, which the later methods use without null checks.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProDiagTroubleAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.event.CdispType;
import com.syvilio.tabscanap.bean.normal.PDFType;
import com.syvilio.tabscanap.databinding.ActObdgoProDispDiagTroubleBinding;
import com.syvilio.tabscanap.jni.diagnostic.CDispTrouble;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.ReportExporter;
import com.syvilio.tabscanap.util.ResultSubscriber;
import com.syvilio.tabscanap.util.ViewCapture;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;
import app.dispatch.MultiActionListener;
import app.popup.MenuPopup;
import app.ui.action.CleanActionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ProDispDiagTroubleActivity extends BaseWithLayoutActivity implements CleanActionListener, MenuPopup.MenuSelectListener {
    public static final int defaultMode = 0;
    public ActObdgoProDispDiagTroubleBinding binding;
    public AppTitleBar titleBar;

    public ProDiagTroubleAdapter adapter;
    public CDispTroubleBeanEvent troubleEvent;

    @Override
    public final View getOptionalLayoutView() {
        return binding.topView;
    }

    @Override
    public final View getLayoutView() {
        // The layout is inflated only once, so later calls return the same root and binding and
        // titleBar keep the objects set here.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_disp_diag_trouble, null, false);
            // Gives the layout this activity as its action target.
            binding.setTroubleActions(this);
            titleBar = binding.header.titleBar;
        }
        return binding.getRoot();
    }

    @Override
    public final void onLayoutReady() {
        titleBar.setLeftImage(R.drawable.back_normal);
        titleBar.setOnLeftClickListener(v -> onBackPressed());
        // Seeds the screen from the last event so a list can be drawn before any new TROUBLE event
        // arrives; if it is null, refreshTroubleList changes nothing.
        troubleEvent = CDispTrouble.getLastEvent();
        refreshTroubleList();
    }

    @Override
    public final void onItemSelected(String data) {
        // Every choice shows the loading dialog first; the photo path closes it after the save,
        // and the PDF path closes it in onNext.
        showLoading();
        if (data.equals("PHOTO")) {
            EmptyContinuation continuation = new EmptyContinuation();
            // Each capture gets its own file name, shaped like <DCIM path>/<current millis>.png.
            final String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() +
                    File.separator + System.currentTimeMillis() + ".png";
            // The save finishes before it returns; only a written image is shared.
            if (Boolean.TRUE.equals(ViewCapture.INSTANCE.saveViewGroupImage(binding.troubleList, imagePath, continuation))) {
                FileUtils2.shareImage(this, imagePath);
            }
            dismissLoadingDialog();
        } else if (data.equals("PDF")) {
            // The export runs asynchronously; onNext receives a path string, which is then shared
            // as a document.
            ReportExporter.getInstance()
                    .exportAsync(PDFType.OBD, null, null)
                    .subscribe(new ResultSubscriber<String>() {

                        @Override
                        public void onNext(String pdfPath) {
                            dismissLoadingDialog();
                            FileUtils2.shareDocument(ProDispDiagTroubleActivity.this, pdfPath);
                        }
                    });
        }
    }

    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        // The base handling runs first; this screen then reacts only to TROUBLE events whose
        // current bean is a trouble event.
        super.handleCdispEvent(event);
        if (event.type == CdispType.TROUBLE) {
            BaseBeanEvent be = DiagnosticViewModel.getInstance().getCurrentEvent(event);
            if (be instanceof CDispTroubleBeanEvent) {
                troubleEvent = (CDispTroubleBeanEvent) be;
                refreshTroubleList();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The back flag is set on the event and handed over through lockAndSignalAll before the
        // screen goes away; with no event, only the screen closes.
        if (troubleEvent != null) {
            troubleEvent.setBackFlag(50331903);
            troubleEvent.lockAndSignalAll();
        }
        super.onBackPressed();
    }

    @Override
    public void oneKeyCleanCode(View v) {
        // This is the same handover as back but with the clear flag, and the screen stays open;
        // nothing happens until an event is present.
        if (troubleEvent != null) {
            troubleEvent.setBackFlag(50331651);
            troubleEvent.lockAndSignalAll();
        }
    }

    public final void refreshTroubleList() {
        if (troubleEvent != null) {
            titleBar.setTitle(troubleEvent.getCaption());
            // A null item list and an empty one both take the no-data branch.
            if (troubleEvent.getTroubleItemList() != null && troubleEvent.getTroubleItemList().size() > 0) {
                binding.noDataLayout.setVisibility(View.GONE);
                binding.listLayout.setVisibility(View.VISIBLE);
                titleBar.setRightImage(R.drawable.ic_a1_top_share);
                // The share button is set up only when there are items to show.
                titleBar.setOnRightClickListener(new MultiActionListener(6, this));
                // Re-evaluated on every refresh, so the clear button follows the latest event.
                binding.oneKeyCleanBtn.setEnabled(troubleEvent.isShowClear());
                // 按状态分组显示
                LinkedHashMap<String, List<CDispTroubleBeanEvent.TroubleItem>> dtcmap =
                        new LinkedHashMap<>();
                // The LinkedHashMap keeps groups in the order their state text first appears, and
                // putting an existing key again keeps its place. For example, items with states A,
                // B, A give A: [first, third] and B: [second]. A null state text forms its own
                // group under the null key.
                for (CDispTroubleBeanEvent.TroubleItem item : troubleEvent.getTroubleItemList()) {
                    String stateText = item.states_text;
                    List<CDispTroubleBeanEvent.TroubleItem> list = dtcmap.get(stateText);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(item);
                    dtcmap.put(stateText, list);
                }
                // The first refresh creates the adapter and layout manager. Later refreshes reuse
                // the adapter: they replace groups and rebuild groupKeys from the same map, so the
                // key order matches the groups before notifyDataSetChanged.
                if (adapter == null) {
                    adapter = new ProDiagTroubleAdapter(dtcmap);
                    binding.troubleList.setLayoutManager(new LinearLayoutManager(this));
                    binding.troubleList.setAdapter(adapter);
                } else {
                    adapter.groups.clear();
                    adapter.groups.putAll(dtcmap);
                    adapter.groupKeys = new ArrayList<>(dtcmap.keySet());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // The share image and text are hidden and the stored right click listener is
                // dropped, so no share action remains while there is nothing to show.
                binding.noDataLayout.setVisibility(View.VISIBLE);
                binding.listLayout.setVisibility(View.GONE);
                titleBar.binding.rightImage.setVisibility(View.GONE);
                titleBar.binding.rightText.setVisibility(View.GONE);
                titleBar.rightClickListener = null;
            }
        }
    }
}
