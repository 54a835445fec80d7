/*
 * One click listener shared by several screens: kind picks the action, target is the screen or
 * adapter, and obj is the clicked item. Both are cast per case, so a kind paired with the wrong
 * types fails with ClassCastException. Kind 0 starts an app download, 1 starts a camera permission
 * request, 2 opens a report detail screen, and 3 hands a coding entry to its dialog. Kind 4 and
 * the default apply a picked car model to one of two brand selection dialogs.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.insure.InsureOBDReportDetailActivity;
import com.syvilio.tabscanap.activity.insure.InsureReportDetailActivity;
import com.syvilio.tabscanap.activity.normal.CarOBDDetailActivity;
import com.syvilio.tabscanap.activity.normal.CarReportDetailActivity;
import com.syvilio.tabscanap.activity.obdgo.A1AppUpdateActivity;
import com.syvilio.tabscanap.activity.obdgo.A1SelectActivity;
import com.syvilio.tabscanap.adapter.custom.A1MainReportAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProCodingDataAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProModelSelectAdapter;
import com.syvilio.tabscanap.adapter.tech.ModelSelectAdapter;
import com.syvilio.tabscanap.bean.net.ProBrandFun;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.database.CodingData;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.dialog.obdgopro.ProBrandSelectDialog;
import com.syvilio.tabscanap.dialog.obdgopro.ProCodingDataDialog;
import com.syvilio.tabscanap.dialog.tech.BrandSelectDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.brand.select.BrandSelectManager;
import app.core.CarSession;
import app.ui.callback.MessageView;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Any value other than 0 to 4 falls to the default branch, the model picker of the
     * BrandSelectDialog.
     */
    public final int kind;
    public final Object target;
    public final Object obj;

    public ClickHandler(int kind, Object target, Object obj) {
        this.kind = kind;
        this.target = target;
        this.obj = obj;
    }

    @Override
    public void onClick(View view){
        switch (kind){
            case 0: {
                A1AppUpdateActivity activity = (A1AppUpdateActivity) target;
                SoftwareProductVersion netVersion = (SoftwareProductVersion) obj;
                // The update dialog is closed first; the download then reports progress and
                // completion through AppUpdateDownloadCallback.
                activity.updateDialog.dismiss();
                ((GetRequest) OkGo.get(netVersion.getUrl()).tag(activity))
                        .execute(new AppUpdateDownloadCallback(activity, activity.downloadDir, activity.apkFileName));
                break;
            }
            case 1: {
                A1SelectActivity activity = (A1SelectActivity) target;
                Dialog dialog = (Dialog) obj;
                activity.requestPermissionsAndRun(R.string.scan_permission, 2, "android.permission.CAMERA");
                // The dialog is dismissed only after the permission request has been started.
                dialog.dismiss();
                break;
            }
            case 2: {
                A1MainReportAdapter adapter = (A1MainReportAdapter) target;
                ReportBean reportBean = (ReportBean) obj;
                adapter.getClass();
                Intent intent = new Intent();
                // A null additional chooses one of the Car screens and a non-null one chooses one
                // of the Insure screens. A job_nb equal to "obd_flag" in any letter case (for
                // example "OBD_FLAG") selects the OBD variant of either. An empty or other job_nb
                // gets the plain report screen.
                if (reportBean.getAdditional() == null) {
                    if (!TextUtils.isEmpty(reportBean.getJob_nb()) && "obd_flag".equalsIgnoreCase(reportBean.getJob_nb())) {
                        intent.setClass(adapter.context, CarOBDDetailActivity.class);
                    } else {
                        intent.setClass(adapter.context, CarReportDetailActivity.class);
                    }
                } else {
                    if (!TextUtils.isEmpty(reportBean.getJob_nb()) && "obd_flag".equalsIgnoreCase(reportBean.getJob_nb())) {
                        intent.setClass(adapter.context, InsureOBDReportDetailActivity.class);
                    } else {
                        intent.setClass(adapter.context, InsureReportDetailActivity.class);
                    }
                }

                Bundle bundle = new Bundle();
                // The whole report goes as a Serializable extra under the key "reportBean"; the
                // receiving screen has to read that same key.
                bundle.putSerializable("reportBean", reportBean);
                intent.putExtras(bundle);
                adapter.context.startActivity(intent);
                break;
            }
            case 3: {
                ProCodingDataAdapter adapter = (ProCodingDataAdapter) target;
                CodingData codingData = (CodingData) obj;
                // The popup held in listener is closed first, if there is one, before the dialog
                // changes.
                PopupWindow popupWindow = adapter.listener;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                ProCodingDataAdapter.OnCodingActionListener onCodingActionListener = adapter.actionListener;
                if (onCodingActionListener != null) {
                    // The listener is cast to ProCodingDataDialog.ItemListener to reach its
                    // dialog, so any other listener implementation fails here. The dialog then
                    // gets mode 2 and the clicked entry and redraws.
                    ProCodingDataDialog proCodingDataDialog = ((ProCodingDataDialog.ItemListener) onCodingActionListener).dialog;
                    proCodingDataDialog.mode = 2;
                    proCodingDataDialog.codingData = codingData;
                    proCodingDataDialog.updateView();
                }
                break;
            }
            case 4: {
                ProModelSelectAdapter.ModelSelectCallback modelSelectCallback = ((ProModelSelectAdapter) target).listener;
                ProBrandFun carDetail = (ProBrandFun) obj;
                // Nothing happens unless both a callback and a model are present.
                if (modelSelectCallback != null && carDetail != null) {
                    ProBrandSelectDialog.ModelPage page = ((ProBrandSelectDialog.ModelPage.ModelSelectListener) modelSelectCallback).page;
                    page.dialog.selectedBrand.setModel(carDetail.getModel());
                    page.dialog.selectedBrand.setModelId(carDetail.getModelId());
                    page.dialog.selectedBrand.setModelTypeId(carDetail.getModelTypeId());
                    // Year and year id are emptied because the previously chosen year belonged to
                    // the old model.
                    page.dialog.selectedBrand.setYear("");
                    page.dialog.selectedBrand.setYearId("");
                    // With no VIN the year list for this brand and model is loaded; with a VIN,
                    // popStep is called instead and no year list is requested.
                    if (TextUtils.isEmpty(page.dialog.vin)) {
                        CarSession.instance.loadYearList(carDetail.getBrandId(), carDetail.getModelId());
                    } else {
                        page.dialog.popStep();
                    }
                }
                break;
            }
            default: {
                ModelSelectAdapter.ModelSelectCallback modelSelectCallback = ((ModelSelectAdapter) target).callback;
                ProBrandFun proBrandFun = (ProBrandFun) obj;
                if (modelSelectCallback != null && proBrandFun != null) {
                    BrandSelectDialog.ModelPanel panel = ((BrandSelectDialog.ModelPanel.BrandDialogModelSelector) modelSelectCallback).panel;
                    panel.dialog.brand.setModel(proBrandFun.getModel());
                    panel.dialog.brand.setModelId(proBrandFun.getModelId());
                    panel.dialog.brand.setModelTypeId(proBrandFun.getModelTypeId());
                    panel.dialog.brand.setYear("");
                    panel.dialog.brand.setYearId("");
                    // From here the manager's brandFuns list is narrowed into pendingBrands for
                    // the chosen model. This runs only when both ids are non-empty, the list is
                    // not empty and its first entry has the same brand id; otherwise pendingBrands
                    // is left as it was.
                    BrandSelectManager brandSelectManager = BrandSelectManager.instance;
                    String brandId = proBrandFun.getBrandId();
                    String modelId = proBrandFun.getModelId();
                    brandSelectManager.getClass();
                    if (!TextUtils.isEmpty(brandId) && !TextUtils.isEmpty(modelId)) {
                        if (brandSelectManager.brandFuns.size() > 0) {
                            String firstBrandId = brandSelectManager.brandFuns.get(0).getBrandId();
                            int i = 0;
                            if (firstBrandId.equals(brandId)) {
                                brandSelectManager.pendingBrands.clear();
                                // Collects year ids already added. The first entry seen for a year
                                // wins and later ones with that year id are skipped, so year ids
                                // A, A, B give two pending entries.
                                HashSet hashSet = new HashSet();
                                Iterator iterator = brandSelectManager.brandFuns.iterator();
                                while (iterator.hasNext()) {
                                    ProBrandFun brandFun = (ProBrandFun) iterator.next();
                                    if (modelId.equals(brandFun.getModelId())) {
                                        if (brandId.equals(brandFun.getBrandId())) {
                                            // one entry per year
                                            if (!hashSet.contains(brandFun.getYearId())) {
                                                if (!TextUtils.isEmpty(brandFun.getModelId())) {
                                                    brandSelectManager.pendingBrands.add(brandFun);
                                                    hashSet.add(brandFun.getYearId());
                                                }
                                            }
                                        }
                                    }
                                }
                                // Every registered MessageView gets showEmpty after the list is
                                // rebuilt, even when no entries matched.
                                ArrayList<MessageView> messageViews = brandSelectManager.getMessageViews();
                                int size = messageViews.size();
                                while (i < size) {
                                    messageViews.get(i).showEmpty();
                                    i++;
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
    }
}
