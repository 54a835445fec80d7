/*
 * Routes one click to one of five behaviours picked by the action code, casting target and extra
 * to the types that branch expects. The behaviours are starting the update download, sending or
 * uploading a feedback log, opening a restore-backup confirmation, forwarding an expert button's
 * back flag, or clearing a brand's stored versions and reloading them. The casts make the pairing
 * of action code and objects a precondition: a wrong pair fails with ClassCastException only when
 * the view is clicked. Each branch returns right after its work, so one click runs exactly one
 * behaviour.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1FeedbackActivity;
import com.syvilio.tabscanap.adapter.obdgo.A1FeedBackDataLogAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.BackupListAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.ProExpertBtnAdapter;
import com.syvilio.tabscanap.adapter.obdgopro.TestVersionAdapter;
import com.syvilio.tabscanap.bean.diag.ExpertFreeBtn;
import com.syvilio.tabscanap.bean.net.CarBackup;
import com.syvilio.tabscanap.bean.net.FeedBackBean;
import com.syvilio.tabscanap.bean.normal.FileProperty;
import com.syvilio.tabscanap.database.BrandVer;
import com.syvilio.tabscanap.database.BrandVerDao;
import com.syvilio.tabscanap.database.CollectLogNew;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.FeedBackManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

import app.core.DataLogObserver;
import app.dialog2.BaseDialog;
import org.greenrobot.greendao.query.QueryBuilder;

// 同一个监听器按 action 区分多种点击行为
public final class ProActionClickListener implements View.OnClickListener {
    // 0=下载apk 1=反馈日志 2=还原备份 3=专家快捷按钮 其它=测试版本
    public final int action;
    /**
     * Object the branch acts on: the splash activity or one of the adapters, depending on action.
     */
    public final Object target;
    /**
     * Data item for the branch: the version to download, the feedback log, the backup, the expert
     * button or the brand version.
     */
    public final Object extra;

    /**
     * Argument order is action, target, extra; nothing is checked here, so mismatched types only
     * surface on click.
     */
    public ProActionClickListener(int type, Object first, Object second) {
        this.action = type;
        this.target = first;
        this.extra = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object extra = this.extra;
        Object target = this.target;
        switch (action) {
            // 0 下载安装包
            case 0: {
                ProSplashActivity activity = (ProSplashActivity) target;
                SoftwareProductVersion apk = (SoftwareProductVersion) extra;
                // The update dialog is closed before the download starts; tagging the request with
                // the activity lets OkGo cancel it by that tag, and the callback writes to the
                // activity's download dir and APK file name.
                activity.updateDialog.dismiss();
                ((GetRequest) OkGo.get(apk.getUrl()).tag(activity)).execute(new ProSplashUpdateCallback(activity, activity.downloadDir, activity.apkFileName));
                return;
            }
            // 1 反馈日志分享/上传
            case 1: {
                A1FeedBackDataLogAdapter adapter = (A1FeedBackDataLogAdapter) target;
                CollectLogNew log = (CollectLogNew) extra;
                A1FeedBackDataLogAdapter.OnItemClickListener listener = adapter.listener;
                // With no item listener registered the click does nothing; the listener is cast to
                // the feedback activity to reach its dialog and loading view.
                if (listener != null) {
                    A1FeedbackActivity activity2 = (A1FeedbackActivity) listener;
                    AppCompatDialog dialog = activity2.logDialog;
                    // The log dialog may not exist yet, so it is only dismissed when present.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Name and size come from the log record and ride along with the message in
                    // the already-uploaded case.
                    FileProperty property = new FileProperty();
                    property.setFilename(log.getFileName());
                    property.setFilesize(log.getSize());
                    if (log.getIsUpload()) {
                        // 已上传：直接发送网络路径
                        FeedBackBean fb = new FeedBackBean();
                        fb.setMsg(log.getNetPath());
                        // Message type 1 is sent together with the file property, the network path
                        // as text and the current time.
                        fb.setMessageType(1);
                        fb.setFileProperty(property);
                        fb.setCurrTime(System.currentTimeMillis());
                        FeedBackManager.getInstance().sendMessage(fb);
                    } else {
                        // 未上传：弹窗提示后发起上传
                        activity2.showLoading(CommonHelper.getString2(R.string.dialog_handup_title));
                        // Uploads the zip file at getZipPath, not the file named in the property
                        // above.
                        DataLogObserver.getInstance().upload(new File(log.getZipPath()));
                    }
                }
                return;
            }
            // 2 还原备份弹窗
            case 2: {
                BackupListAdapter adapter2 = (BackupListAdapter) target;
                CarBackup backup = (CarBackup) extra;
                BackupListAdapter.BackupCallback cb2 = adapter2.callback;
                // Without a callback the click is ignored; the callback is cast to the backup
                // activity's adapter listener so its activity can host the dialog.
                if (cb2 != null) {
                    ProBackupActivity.AdapterListener listener = (ProBackupActivity.AdapterListener) cb2;
                    ProBackupActivity activity = listener.activity;
                    // The dialog is created once and reused, so its title, content and both
                    // buttons are set again on every click.
                    if (activity.presenter == null) {
                        activity.presenter = new BaseDialog(activity);
                    }
                    BaseDialog dialog2 = activity.presenter;
                    dialog2.showTitle(CommonHelper.getString2(R.string.backup_recovery));
                    dialog2.showContent(CommonHelper.getString2(R.string.backup_recovery_hint));
                    dialog2.showCancelButton(CommonHelper.getString2(R.string.cancel), null);
                    // Cancel passes no callback; confirm hands the listener and backup to
                    // ProMultiActionTask, whose onOk either restores the backup or loads brands
                    // first.
                    dialog2.showConfirmButton(CommonHelper.getString2(R.string.define), new ProMultiActionTask(0, listener, backup));
                    dialog2.show();
                }
                return;
            }
            // 3 选择专家快捷按钮
            case 3: {
                ProExpertBtnAdapter adapter3 = (ProExpertBtnAdapter) target;
                ExpertFreeBtn freeBtn = (ExpertFreeBtn) extra;
                ProExpertBtnAdapter.ButtonClickListener listener2 = adapter3.listener;
                if (listener2 != null) {
                    // Only the button's back flag is forwarded, not the button itself; without a
                    // listener nothing happens.
                    listener2.onButtonClick(freeBtn.getBtnBackFlag());
                }
                return;
            }
            default: {
                // 测试版本条目
                TestVersionAdapter adapter4 = (TestVersionAdapter) target;
                BrandVer brandVer = (BrandVer) extra;
                // Matches every stored BrandVer with the clicked item's brand name, not only the
                // clicked row, and deleteInTx removes them all in one transaction.
                QueryBuilder<BrandVer> builder = DatabaseManager.getDaoSession().getBrandVerDao().queryBuilder();
                builder.where(BrandVerDao.Properties.BrandName.eq(brandVer.getBrandName()));
                // The versions of this brand are deleted before the list is reloaded.
                DatabaseManager.getDaoSession().getBrandVerDao().deleteInTx(builder.build().list());
                // 重新加载版本
                adapter4.reloadVersions();
                return;
            }
        }
    }
}
