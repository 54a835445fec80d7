/*
 * Shows version information from display events as a list grouped by system. Each
 * CDispVersionBeanEvent resets the selection to the first group. It shows a dropdown header when
 * the event has more than one title, and a plain title otherwise. The dropdown's ListPopup calls
 * onItemSelected2 to switch groups. The share button opens a MenuPopup whose tag comes back
 * through onItemSelected, to export the list as a PNG image or a PDF. Back answers the event with
 * a back flag.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.obdgo.A1VersionAdapter;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispVersionBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.normal.PDFType;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.PdfReportExporter;
import com.syvilio.tabscanap.util.ShareUtil;
import com.syvilio.tabscanap.util.SimpleObserver;
import com.syvilio.tabscanap.util.ViewCapture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.popup.ListPopup;
import app.popup.MenuPopup;
import app.diag.ReportShareType;

/**
 * 诊断-版本信息类
 */

public class A1DiagVersionActivity extends A1BaseActivity implements ListPopup.SelectListener,
    MenuPopup.MenuSelectListener {

  /**
   * Group shown after each new event; 0 picks the first entry of the item list.
   */
  public static final int DEFAULT_INDEX = 0;

  @BindView(R.id.header_spinner_layout)
  RelativeLayout headLay;
  @BindView(R.id.header_spinner)
  TextView headerSpinner;
  @BindView(R.id.list)
  RecyclerView recyclerView;

  public A1VersionAdapter adapter;
  public ListPopup titlePopup;

  public CDispVersionBeanEvent versionEvent;
  /**
   * Selected group name, passed to the adapter and used as the PDF title.
   */
  public String currentTitle;

  @Override
  public final int getLayoutResource() {
    return R.layout.act_a1_version;
  }

  @Override
  public final boolean isDataStreamActivity() {
    return true;
  }

  @Override
  public final void handleCdispEvent(CdispEvent event) {
    super.handleCdispEvent(event);
    // Every event type reaches this lookup; only a version bean passes the instanceof check.
    BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
    if (beanEvent instanceof CDispVersionBeanEvent) {
      versionEvent = (CDispVersionBeanEvent) beanEvent;
      List<CDispVersionBeanEvent.GroupItem> items = versionEvent.getItemList();
      currentTitle = items.get(DEFAULT_INDEX).getSystemName();

      // With titles A and B, the header dropdown shows A; with a single title, only the plain
      // title view shows it.
      if (versionEvent.getTitleSet().size() > 1) {
        headLay.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        headerSpinner.setText(currentTitle);
      } else {
        titleView.setVisibility(View.VISIBLE);
        headLay.setVisibility(View.GONE);
        titleView.setText(currentTitle);
      }

      if (adapter == null) {
        adapter = new A1VersionAdapter(currentTitle, versionEvent.getItemList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
      } else {
        // A reused adapter is refreshed and scrolled to the top, so the new group starts at its
        // first row.
        adapter.refreshItems(currentTitle, versionEvent.getItemList());
        recyclerView.scrollToPosition(0);
      }
    }
  }

  @Override
  public final void onLayoutReady() {

    setRightButton(R.drawable.ic_a1_top_share, view -> showExportMenu());

  }

  @Override
  public final void onItemSelected2(String title) {
    this.currentTitle = title;
    headerSpinner.setText(currentTitle);
    if (adapter != null) {
      adapter.refreshItems(title, versionEvent.getItemList());
    }
    recyclerView.scrollToPosition(0);
  }

  @OnClick({R.id.header_spinner_layout})
  public void headClick(View view) {
    // Built once from the title set of the event current at that time; later events do not rebuild
    // it.
    if (titlePopup == null) {
      titlePopup = new ListPopup(this, versionEvent.getTitleSet(), this);
    }
    titlePopup.showAsDropDown(headLay, 0, 10, 1);
  }

  @Override
  public final void onBackPressed() {
    // Back is ignored before the first event. super.onBackPressed is never called here, so this
    // method does not finish the activity itself.
    if (versionEvent == null) {
      return;
    }
    versionEvent.setBackFlag(50331903);
    versionEvent.lockAndSignalAll();
  }

  public final void showExportMenu() {
    ArrayList<MenuPopup.MenuItem> list = new ArrayList<>();
    // The tags must match the strings compared in onItemSelected.
    list.add(new MenuPopup.MenuItem("PHOTO", ReportShareType.PHOTO.getStringResId()));
    list.add(new MenuPopup.MenuItem("PDF", ReportShareType.PDF.getStringResId()));

    MenuPopup menuPopup = new MenuPopup(this, list, this);
    menuPopup.showAsDropDown(headerR);
  }

  @Override
  public final void onItemSelected(String tag) {
    showLoading();
    if (tag.equals("PHOTO")) {
      EmptyContinuation continuation = new EmptyContinuation();
      // Named by the current milliseconds under DCIM, e.g. DCIM/<millis>.png, so captures taken at
      // different milliseconds get separate files.
      String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
       .getPath() + File.separator + System.currentTimeMillis() + ".png";
      // The save finishes before it returns; only a written image is shared.
      if (Boolean.TRUE.equals(ViewCapture.instance.saveViewGroupImage(recyclerView, filePath, continuation))) {
        ShareUtil.shareImage(this, filePath);
      }
      // Loading is dismissed whether or not the save succeeded.
      dismissLoadingDialog();
    } else if (tag.equals("PDF")) {
      PdfReportExporter.getInstance()
       .exportAsync(PDFType.INFO, currentTitle, versionEvent)
       .subscribe(new SimpleObserver() {
         // Loading stays up until the export emits its file path, which is then shared as a
         // document.
         @Override
         public final void onNext(Object content) {
           String filePath = (String) content;
           dismissLoadingDialog();
           ShareUtil.shareDocument(A1DiagVersionActivity.this, filePath);
         }
       });
    }
  }
}
