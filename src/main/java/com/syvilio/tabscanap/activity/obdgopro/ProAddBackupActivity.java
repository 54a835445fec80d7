/*
 * Drives a two-step progress page for a backup or restore that diagnostic events report.
 * handleCdispEvent takes the current CDispBackupBeanEvent: by its labels, type 0 is a backup
 * (produce, then upload) and type 1 a restore (download, then write in). Progress then arrives
 * from BackupUploader through backupListener and from BackupDownloader through pageListener. Both
 * listeners are registered in onLayoutReady and removed in onDestroy. Each outcome settles the
 * shared backupEvent by setting a flag, result or path and then calling lockAndSignalAll.
 * errorType remembers the last failure so the retry buttons know which stage to run again.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import app.ui.callback.BackupView;
import app.ui.callback.RestoreView;
import app.core.BackupDownloader;
import app.core.BackupRepository;
import app.core.BackupUploader;
import app.dispatch.ActionHandler;
import app.dialog2.BaseDialog;
import app.startup.AutoDiagItemListener;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity;
import com.syvilio.tabscanap.bean.diag.BaseBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispBackupBeanEvent;
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent;
import com.syvilio.tabscanap.bean.event.CdispEvent;
import com.syvilio.tabscanap.bean.normal.BackupErrorType;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;
import com.syvilio.tabscanap.util.ResUtils;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.File;

public class ProAddBackupActivity extends A1BaseActivity {
    public static final int NO_FLAG5 = 0;
    // 步骤一控件
    @BindView(R.id.hint_one_second)
    TextView textOne, textHintOne, retryOne, hintOneTitle, hintOneSecond;
    @BindView(R.id.progress_one)
    CircularProgressIndicator progressOne;
    
    // 步骤二控件
    @BindView(R.id.hint_two_title)
    TextView textTwo, textHintTwo, retryTwo, hintTwoSecond, hintTwoTitle;
    @BindView(R.id.progress_two)
    CircularProgressIndicator progressTwo;
    
    // 备份事件源
    public CDispBackupBeanEvent backupEvent;
    public BaseDialog dialog;
    /**
     * Set just before every failed state is shown, and read by onRetryClick to pick the stage to
     * rerun.
     */
    public BackupErrorType errorType;

    public final BackupView backupListener = new BackupView() {
        @Override
        public void showBackupProgress(int per) {
            // Upload progress implies step one has finished, so step one is marked complete before
            // step two shows the percentage.
            completeStepOne();
            updateStepTwoProgress(per);
        }

        @Override
        public void showBackupError(BackupErrorType type) {
            // errorType is stored before the retry button becomes visible, so a retry always sees
            // this failure's type.
            errorType = type;
            completeStepOne();
            showStepTwoFailed();
        }

        @Override
        public void onBackupDone() {
            completeStepOne();
            completeStepTwo();
            // The backup is kept under the VIN the engine read: the chosen car takes that VIN
            // when the VIN's car is of its brand, model and year.
            if (!TextUtils.isEmpty(JNIConstant.VIN_CODE)) {
                new ActionHandler(13, JNIConstant.VIN_CODE).onOk();
            }
            // After the VIN handling the event gets the same flag value that onBackPressed and
            // onBackupConfirmed use to leave, and the backup list for that VIN is reloaded.
            backupEvent.setBackFlag(50331903);
            backupEvent.lockAndSignalAll();
            BackupRepository.Holder.INSTANCE.loadBackups(JNIConstant.VIN_CODE);
        }

        @Override
        public void onBackupStart() {
            completeStepOne();
            updateStepTwoProgress(0);
        }

        @Override
        public void showBackupPath(String path) {
            // Once the created backup's path is known it is stored on the event and submitted; the
            // CREATE retry submits the same event again.
            backupEvent.setBackUrl(path);
            BackupUploader.Holder.INSTANCE.submitBackup(backupEvent);
        }
    };
    public final RestoreView pageListener = new RestoreView() {
        @Override
        public void showRestoreProgress(int per) {
            // During a restore, step one is the download, so its progress drives the first ring
            // while step two stays reset with its hint visible.
            updateStepOneProgress(per);
            resetStepTwo(true);
        }

        @Override
        public void showRestoreError(BackupErrorType type) {
            errorType = type;
            failStepOne();
            resetStepTwo(true);
        }

        @Override
        public void showRestoreMessage(String path) {
            completeStepOne();
            resetStepTwo(true);
            // Clearing the uploading flag makes the next type 1 event go to the result branch of
            // handleCdispEvent instead of starting another download.
            backupEvent.setRestoreFilePath(path);
            backupEvent.setUploading(false);
            backupEvent.lockAndSignalAll();
        }

        @Override
        public void onRestoreDone() {
            updateStepOneProgress(0);
            resetStepTwo(true);
        }
    };

    // Confirmed exit: in A1 diagnosis the native side is released, otherwise the page closes
    public static void onBackupConfirmed(ProAddBackupActivity activity) {
        // Only in A1 diagnosis with an event present is the event flagged and signalled;
        // otherwise, including when no backup event has arrived yet, the base back handling runs.
        if (JNIConstant.A1Diag) {
            BaseBeanEvent event = activity.backupEvent;
            if (event != null) {
                event.setBackFlag(50331903);
                activity.backupEvent.lockAndSignalAll();
                return;
            }
        }
        activity.callSuperBackPressed();
    }
    
    @Override
    public final boolean isDataStreamActivity() {
        return true;
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_obdgo_pro_add_backup;
    }

    @Override
    public final void handleCdispEvent(CdispEvent event) {
        super.handleCdispEvent(event);
        // A message-box event leaves the page as it is, and any other event that isn't a backup
        // event closes the page.
        BaseBeanEvent beanEvent = DiagnosticViewModel.getInstance().getCurrentEvent(event);
        if (beanEvent instanceof CDispBackupBeanEvent) {
            backupEvent = (CDispBackupBeanEvent) beanEvent;
            // Labels follow the type; types other than 0 and 1 keep the labels they had.
            if (backupEvent.getType() == 0) {
                hintOneTitle.setText(ResUtils.getString2(R.string.backup_out));
                hintOneSecond.setText(ResUtils.getString2(R.string.backup_out_hint));
                hintTwoTitle.setText(ResUtils.getString2(R.string.backup_upload));
                hintTwoSecond.setText(ResUtils.getString2(R.string.backup_upload_hint));
            } else if (backupEvent.getType() == 1) {
                hintOneTitle.setText(ResUtils.getString2(R.string.backup_download));
                hintOneSecond.setText(ResUtils.getString2(R.string.backup_download_hint));
                hintTwoTitle.setText(ResUtils.getString2(R.string.backup_in));
                hintTwoSecond.setText(ResUtils.getString2(R.string.backup_in_hint));
            }

            if (backupEvent.getType() == 0) {
                // Result 0 means failure, 1 success, and anything else still running. Progress is
                // multiplied before dividing so that integer division keeps the percentage: 30 of
                // 120 gives 30*100/120 = 25, where 30/120*100 would be 0. A getMax() of 0 throws
                // ArithmeticException.
                if (backupEvent.getResult() == 0) {
                    errorType = BackupErrorType.BACKUP;
                    failStepOne();
                } else if (backupEvent.getResult() == 1) {
                    completeStepOne();
                    // A finished backup file goes straight to upload; the step two hint stays
                    // hidden until the uploader reports.
                    BackupUploader.Holder.INSTANCE.uploadFile(backupEvent.getBackFile());
                } else {
                    updateStepOneProgress(backupEvent.getProgress() * 100 / backupEvent.getMax());
                }
                resetStepTwo(false);
            } else if (backupEvent.getType() == 1) {
                // A restore event still marked uploading asks for a download of
                // JNIConstant.restoreUrl; pageListener later clears the mark.
                if (backupEvent.isUploading()) {
                    BackupDownloader.Holder.INSTANCE.downloadFile(JNIConstant.restoreUrl);
                } else {
                    if (backupEvent.getResult() == 0) {
                        errorType = BackupErrorType.RECOVERY;
                        completeStepOne();
                        showStepTwoFailed();
                    } else if (backupEvent.getResult() == 1) {
                        completeStepOne();
                        completeStepTwo();
                    } else {
                        int per = backupEvent.getProgress() * 100 / backupEvent.getMax();
                        completeStepOne();
                        updateStepTwoProgress(per);
                    }
                }
            }
        } else if (!(beanEvent instanceof CDispMsgBoxBeanEvent)) {
            finish();
        }
    }

    /**
     * The step helpers each set a step's badge background and text colour, ring progress, hint and
     * retry visibility together, so a step always shows one consistent state; only failStepOne and
     * showStepTwoFailed show retry.
     */
    public final void completeStepOne() {
        textOne.setBackgroundResource(R.drawable.bg_gray2_radiusa30);
        textOne.setTextColor(ResUtils.getColorRes(R.color.color_grey2));
        progressOne.setProgress(0);
        textHintOne.setVisibility(View.VISIBLE);
        textHintOne.setText(ResUtils.getString2(R.string.complete));
        textHintOne.setTextColor(ResUtils.getColorRes(R.color.a1_green));
        retryOne.setVisibility(View.GONE);
    }

    public final void updateStepOneProgress(int per) {
        textOne.setBackgroundResource(R.drawable.bg_blue2_radiusa30);
        textOne.setTextColor(ResUtils.getColorRes(R.color.white));
        progressOne.setProgress(per);
        textHintOne.setVisibility(View.VISIBLE);
        // The backup_pro format gets the percentage, so a value of 25 fills that string's
        // placeholder.
        textHintOne.setText(String.format(ResUtils.getString2(R.string.backup_pro), per));
        textHintOne.setTextColor(ResUtils.getColorRes(R.color.a1_main));
        retryOne.setVisibility(View.GONE);
    }
    
    public final void failStepOne() {
        textOne.setBackgroundResource(R.drawable.bg_red1_radiusa30);
        textOne.setTextColor(ResUtils.getColorRes(R.color.white));
        progressOne.setProgress(0);
        textHintOne.setVisibility(View.VISIBLE);
        textHintOne.setText(ResUtils.getString2(R.string.fail));
        textHintOne.setTextColor(ResUtils.getColorRes(R.color.a1_red));
        retryOne.setVisibility(View.VISIBLE);
    }
    
    public final void showStepTwoFailed() {
        textTwo.setBackgroundResource(R.drawable.bg_red1_radiusa30);
        textTwo.setTextColor(ResUtils.getColorRes(R.color.white));
        progressTwo.setProgress(0);
        textHintTwo.setVisibility(View.VISIBLE);
        textHintTwo.setText(ResUtils.getString2(R.string.fail));
        textHintTwo.setTextColor(ResUtils.getColorRes(R.color.a1_red));
        retryTwo.setVisibility(View.VISIBLE);
    }
    
    /**
     * Unlike the other helpers, this keeps the hint text and badge text colour; flag only decides
     * whether the previous hint stays visible.
     */
    public final void resetStepTwo(boolean flag) {
        textTwo.setBackgroundResource(R.drawable.bg_gray2_radiusa30);
        progressTwo.setProgress(0);
        retryTwo.setVisibility(View.GONE);
        if (flag) {
            textHintTwo.setVisibility(View.VISIBLE);
        } else {
            textHintTwo.setVisibility(View.GONE);
        }
    }

    public final void completeStepTwo() {
        textTwo.setBackgroundResource(R.drawable.bg_gray2_radiusa30);
        textTwo.setTextColor(ResUtils.getColorRes(R.color.color_grey2));
        progressTwo.setProgress(0);
        textHintTwo.setVisibility(View.VISIBLE);
        textHintTwo.setText(ResUtils.getString2(R.string.complete));
        textHintTwo.setTextColor(ResUtils.getColorRes(R.color.a1_green));
        retryTwo.setVisibility(View.GONE);
    }

    public final void updateStepTwoProgress(int per) {
        textTwo.setBackgroundResource(R.drawable.bg_blue2_radiusa30);
        textTwo.setTextColor(ResUtils.getColorRes(R.color.white));
        progressTwo.setProgress(per);
        textHintTwo.setVisibility(View.VISIBLE);
        textHintTwo.setText(String.format(ResUtils.getString2(R.string.backup_pro), per));
        textHintTwo.setTextColor(ResUtils.getColorRes(R.color.a1_main));
        retryTwo.setVisibility(View.GONE);
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.backup);
        // Paired with the removals in onDestroy, so the singletons stop calling this page once it
        // is gone.
        BackupUploader.Holder.INSTANCE.addListener(backupListener);
        BackupDownloader.Holder.INSTANCE.addListener(pageListener);
    }

    @Override
    public final void onBackPressed() {
        // A settled result (0 or 1) leaves at once through the exit flag. A pending restore
        // (negative result, type 1) ignores back. A pending backup asks for confirmation first,
        // with AutoDiagItemListener code 6 on the confirm button.
        if (backupEvent.getResult() >= 0) {
            backupEvent.setBackFlag(50331903);
            backupEvent.lockAndSignalAll();
        } else {
            if (backupEvent.getResult() < 0 && backupEvent.getType() == 1) {
                return;
            }
            if (dialog == null) {
                dialog = new BaseDialog(ProAddBackupActivity.this);
            }
            dialog.showTitle(ResUtils.getString2(R.string.back_define));
            dialog.showContent(ResUtils.getString2(R.string.backup_back_hint));
            dialog.showCancelButton(ResUtils.getString2(R.string.cancel), null);
            dialog.showConfirmButton(ResUtils.getString2(R.string.define), new AutoDiagItemListener(6, ProAddBackupActivity.this));
            dialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BackupUploader.Holder.INSTANCE.removeListener(backupListener);
        BackupDownloader.Holder.INSTANCE.removeListener(pageListener);
    }

    @OnClick({R.id.retry_one, R.id.retry_two})
    public void onRetryClick(View view) {
        // Retry is only visible after failStepOne or showStepTwoFailed, and every caller sets
        // errorType first. BACKUP and RECOVERY reset the result to -1, the pending state
        // onBackPressed checks for, and signal with a second flag value. The transfer types
        // instead rerun their upload, submit or download directly.
        switch (errorType) {
            case BACKUP:
            case RECOVERY:
                backupEvent.setResult(-1);
                backupEvent.setBackFlag(50331669);
                backupEvent.lockAndSignalAll();
                break;

            case UPLOAD:
                BackupUploader.Holder.INSTANCE.uploadFile(new File(backupEvent.getBackFilePath()));
                break;

            case CREATE:
                BackupUploader.Holder.INSTANCE.submitBackup(backupEvent);
                break;

            case DOWNLOAD:
                BackupDownloader.Holder.INSTANCE.downloadFile(JNIConstant.restoreUrl);
                break;

            default:
                break;
        }
    }

    /**
     * Lets the static onBackupConfirmed reach the base back handling without going through this
     * class's override, which would only reopen the confirm dialog.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
