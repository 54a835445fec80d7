/*
 * One class stands in for many single-method callbacks. Each interface method casts target to the
 * type it expects, and onOk and subscribe also switch on kind, so an instance only works for the
 * callbacks its kind and target were built for. Dialog confirmations, date picks, list clicks,
 * task continuations and observable subscriptions all pass through here to the activity, fragment,
 * dialog, latch, database or operation held in target.
 */
package app.dispatch;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.custom.LocalDiagActivity;
import com.syvilio.tabscanap.activity.insure.InsureDiagSelectActivity;
import com.syvilio.tabscanap.activity.insure.InsureReportDetailActivity;
import com.syvilio.tabscanap.activity.normal.BlueBaseActivity;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.activity.obdgo.A1BlueBaseActivity;
import com.syvilio.tabscanap.activity.obdgo.A1VciUpdateActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProDispDiagReportActivity;
import com.syvilio.tabscanap.adapter.normal.LocalDiagAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProAppraiseAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProExpertListItemAdapter;
import com.syvilio.tabscanap.database.LocalCar;
import com.syvilio.tabscanap.dialog.obdgo.A1ReportDatePicker;
import com.syvilio.tabscanap.fragment.normal.MainFragment1;
import com.syvilio.tabscanap.fragment.obdgopro.ProIndexMain2Fragment;
import com.syvilio.tabscanap.fragment.obdgopro.ProReportMainFragment;
import com.syvilio.tabscanap.fragment.yxt.YXTMainFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.PermissionIntentBuilder;
import com.syvilio.tabscanap.util.ReportUtils;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;
import com.syvilio.tabscanap.widget.hardcustom.EllipsizeTextView;
import com.syvilio.tabscanap.widget.hardcustom.MyAppTitle;

import io.reactivex.rxjava3.internal.operators.observable.a0_2;

import java.util.ArrayList;
import java.util.Date;

import app.core.ReportListManager;
import app.diag.ReportShareType;
import app.dialog.ExitDialog;
import app.dialog2.BaseDialog;
import app.dialog2.MsgBoxDialog;
import app.operation.RepositoryOperation;
import app.popup.MenuPopup;
import app.repository.PendingOperation;
import reactive.ExecutableTask;
import app.task.Task;
import app.task.Continuation;
import toast.ToastUtils2;
import app.vehicle.coding.CarLauncher;

public final class MultiActionCallback implements
    LocalDiagAdapter.CarClickListener, ExitDialog.OkCallback, ExecutableTask, BaseDialog.ConfirmCallback, AppTitleBar.OnRightClickListener,
    ProExpertListItemAdapter.ListItemClickListener, EllipsizeTextView.OnEllipsizeListener, BaseDialog.CancelCallback,
    A1ReportDatePicker.DateRangeCallback, RepositoryOperation.RepositoryOperationListener, Continuation {
  // selects which target's callback runs
  public final int kind;

  /**
   * Receiver for whichever callback fires. It is cast at call time, so a mismatched type throws
   * ClassCastException only when that callback runs.
   */
  public final Object target;

  public MultiActionCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onOk() {
    // Kind 10 records the dialog's second button type and signals the message box. Kinds 4 and 5
    // open the location settings screen, kind 6 opens a permission screen, and kind 2 closes the
    // activity. Any other kind opens the VCI update screen from the fragment.
    switch (this.kind) {
      case 10:
        MsgBoxDialog msgBoxDialog = (MsgBoxDialog) target;
        msgBoxDialog.msgBox.setBackFlag((Integer) msgBoxDialog.buttonTypes.get(1));
        // The back flag is set before lockAndSignalAll, so it is already in place when the signal
        // goes out.
        msgBoxDialog.msgBox.lockAndSignalAll();
        return;
      case 6:
        A1BlueBaseActivity comActivity = (A1BlueBaseActivity) this.target;
        try {
          comActivity.startActivity(new PermissionIntentBuilder(comActivity).build());
        } catch (Exception e) {
          e.printStackTrace();
          ToastUtils2.show(CommonHelper.getString2(R.string.permission_location));
        }
        return;
      case 5:
        VciActivity vciActivity = (VciActivity) this.target;
        vciActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        return;
      case 2:
        InsureDiagSelectActivity insureDiagSelectActivity = (InsureDiagSelectActivity) this.target;
        insureDiagSelectActivity.finish();
        return;
      case 4:
        BlueBaseActivity blueBaseActivity = (BlueBaseActivity) this.target;
        blueBaseActivity.startActivity(
            new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return;
      default:
        ProIndexMain2Fragment proIndexMain2Fragment = (ProIndexMain2Fragment) this.target;
        proIndexMain2Fragment.startActivityNoStack(A1VciUpdateActivity.class, false);
        return;
    }
  }

  @Override
  public final void onCancel() {
    // Ignores kind; any instance used as a cancel callback must hold a BaseDialog.
    BaseDialog baseDialog = (BaseDialog) target;
    baseDialog.dismiss();
  }


  @Override
  public final void onDateRangeSelected(Date startDate, Date endDate) {
    ProReportMainFragment reportMainFragment = (ProReportMainFragment) target;
    // Both dates are stored as epoch milliseconds under StartDate and EndDate before the fragment
    // and the report list are refreshed.
    SPUtils.getInstance().put("StartDate", startDate.getTime());
    SPUtils.getInstance().put("EndDate", endDate.getTime());
    reportMainFragment.updateDateRange();
    reportMainFragment.loader.refresh();
    ReportListManager.INSTANCE.reload(true);
  }

  @Override
  public final Object then(Task task) {
    java.util.concurrent.CountDownLatch countDownLatch =
        (java.util.concurrent.CountDownLatch) target;
    // Counts the latch down once each time this continuation runs, whatever the task's outcome,
    // and returns null as the continuation's result.
    countDownLatch.countDown();
    return null;
  }

  @Override
  public final void onEllipsize() {
    ProAppraiseAdapter.updateReplyVisibility((ProAppraiseAdapter.ViewHolder) target);
  }

  @Override
  public final Object execute() {
    PendingOperation operation = (PendingOperation) target;
    Object result = operation.perform();
    return result;
  }

  @Override
  public final void onItemClick(int i, LocalCar localCar) {
    LocalDiagActivity localDiagActivity = (LocalDiagActivity) target;
    // Click type 2 sets DiagnoseType to 3, type 3 sets it to 4 and type 5 sets it to 1. Any other
    // type keeps the previous global value before the car is opened.
    if (i == 2) {
      JNIConstant.DiagnoseType = 3;
    } else if (i == 3) {
      JNIConstant.DiagnoseType = 4;
    } else if (i == 5) {
      JNIConstant.DiagnoseType = 1;
    }
    CarLauncher.openCar(localCar, true);
  }

  /**
   * Starts a transaction on the SQLiteDatabase in target. Under SQLiteDatabase rules, the caller
   * must end it later.
   */
  public final Object beginDbTransaction() {
    android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) this.target;
    db.beginTransaction();
    return null;
  }

  // emits 1 when logged out, 2 when there is no serial or no local report, 3 when reports were loaded
  @Override
  public final void subscribe(a0_2.a_2 emitter) {
    // Kind 11 and the default run the same logic against different fragments' reportList. Kind 3
    // passes the emitter to saveReportImage and does not complete it here.
    switch (this.kind) {
      case 11:
        MainFragment1 mainFragment1 = (MainFragment1) this.target;
        if (!AppPreferences.isLoggedIn()) {
          emitter.c(1); // not login
        } else if (TextUtils.isEmpty(AppPreferences.getSerial())) {
          emitter.c(2); // nosn
        } else {
          ArrayList reports = ReportUtils.loadReports();
          // An empty local list starts a network sync and emits 2, the same value as a missing
          // serial, and leaves reportList untouched.
          if (reports.size() == 0) {
            ReportUtils.syncReportsFromNet();
            emitter.c(2);
          } else {
            ArrayList reportList = mainFragment1.reportList;
            // Clearing first makes reportList hold exactly the loaded reports rather than growing
            // on every subscription.
            reportList.clear();
            reportList.addAll(reports);
            emitter.c(3);
          }
        }
        // Every branch of this case emits exactly one value before completing.
        emitter.a();
        return;
      case 3:
        InsureReportDetailActivity.saveReportImage((InsureReportDetailActivity) this.target, emitter);
        return;
      default:
        YXTMainFragment yxtMainFragment = (YXTMainFragment) this.target;
        if (!AppPreferences.isLoggedIn()) {
          emitter.c(1); // not login
        } else if (TextUtils.isEmpty(AppPreferences.getSerial())) {
          emitter.c(2); // nosn
        } else {
          ArrayList reports = ReportUtils.loadReports();
          if (reports.size() == 0) {
            ReportUtils.syncReportsFromNet();
            emitter.c(2);
          } else {
            ArrayList reportList = yxtMainFragment.reportList;
            reportList.clear();
            reportList.addAll(reports);
            emitter.c(3);
          }
        }
        emitter.a();
        return;
    }
  }

  @Override
  public final void onRightClick(View view) {
    ProDispDiagReportActivity proDispDiagReportActivity = (ProDispDiagReportActivity) target;
    ArrayList<MenuPopup.MenuItem> mList = new ArrayList<>();
    mList.add(new MenuPopup.MenuItem("PHOTO", ReportShareType.PHOTO.getStringResId()));
    mList.add(new MenuPopup.MenuItem("PDF", ReportShareType.PDF.getStringResId()));

    // The activity is passed both as the popup's host and as its third argument, and the popup is
    // anchored under the title bar.
    new MenuPopup(proDispDiagReportActivity, mList, proDispDiagReportActivity).showAsDropDown(proDispDiagReportActivity.titleBar, 0, 0, 5);
  }
}
