/*
 * Lists the saved backups for the car carried in the ProGoodsIntent extra and starts the flow for
 * making a new one. onLayoutReady copies that intent, its goods and its car info into the static
 * fields e1_2.l, e1_2.m and e1_2.n, which addBackup, the backup reload and ProCodingHelpActivity
 * later read. It then registers stateListener with CarSession and backupCallback with
 * BackupRepository's single instance before asking for the car's backups by frame number.
 * backupCallback fills or hides the list; onDestroy unregisters both listeners.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity;
import com.syvilio.tabscanap.adapter.obdgopro.BackupListAdapter;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.CarBackup;
import com.syvilio.tabscanap.bean.normal.CodingDiagBean;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollManager;
import com.xiaomi.push.e1_2;

import java.util.List;

import app.ui.callback.InputView;
import app.vehicle.coding.ActivityNavigator;
import app.vehicle.coding.CodingDiagHelper;
import app.core.CarSession;
import app.core.BackupRepository;
import app.dialog2.BaseDialog;
import flow.BrandFlowCallback;

public class ProBackupActivity extends A1BaseActivity {
    @BindView(R.id.back_list)
    RecyclerView backList;
    @BindView(R.id.backup_hint)
    TextView backupHint;
    @BindView(R.id.backup_end)
    TextView backupEnd;
    @BindView(R.id.tv_header_title1)
    TextView titleTv2;
    @BindView(R.id.header_right)
    RelativeLayout headerRight;
    @BindView(R.id.iv_header_left)
    ImageView ivLeft;

    public static int defaultPosition;
    public BaseDialog presenter;
    public BackupListAdapter backupAdapter;
    public List<CarBackup> backups;


    @OnClick({R.id.add_backup})
    public void addBackup() {
        // An empty CarSession info string ends the tap after asking CarSession to load brands;
        // nothing else runs on this tap, and stateListener shows and dismisses the loading dialog
        // as the session reports.
        if (TextUtils.isEmpty(CarSession.instance.getInfo())) {
            CarSession.instance.loadBrands();
            return;
        }
        // A true result from either check ends the tap here; the coding bean is built only when
        // both return false.
        if (ActivityNavigator.checkLoginAndOpen()) {
            return;
        }
        if (ActivityNavigator.checkVciAndOpen())
            return;
        // Built from the car info and goods that onLayoutReady stored, then flagged as a coding
        // operation that starts diagnosis before checkCodingFile takes over.
        CodingDiagBean codingDiagBean = CodingDiagHelper.buildCodingBean(e1_2.n, e1_2.m);
        codingDiagBean.setEnterType(301);
        codingDiagBean.setCodingOp(true);
        codingDiagBean.setStartDiag(true);
        CodingDiagHelper.checkCodingFile(codingDiagBean);
    }

    /**
     * Ties the loading dialog to CarSession: onFrameChanged shows it and onRefreshRequested
     * dismisses it.
     */
    public final BrandFlowCallback stateListener = new BrandFlowCallback() {
        @Override
        public void onRefreshRequested() {
            dismissLoadingDialog();
        }

        @Override
        public void onFrameChanged() {
            showLoading();
        }
    };
    public final BackupListAdapter.BackupCallback adapterListener = new AdapterListener(this);
    /**
     * Receives BackupRepository's results; every callback except onInputReset dismisses the
     * loading dialog, and onInputReset instead asks for the backups again.
     */
    public final InputView backupCallback = new InputView() {
        @Override
        public void onInputCleared() {
            dismissLoadingDialog();
            // The list is re-read from the repository on each call rather than passed in, and kept
            // in backups.
            backups = BackupRepository.Holder.INSTANCE.backups;
            // Null and empty lists are handled alike: the else branch hides the list and hint and
            // shows the no-backup text.
            if ((backups != null) && (backups.size() > 0)) {
                backList.setVisibility(View.VISIBLE);
                backupHint.setVisibility(View.VISIBLE);
                backupEnd.setText(CommonHelper.getString(R.string.backup_max_hint));
                // The adapter and layout manager are set up once; later results replace the
                // adapter's backups reference and redraw every row.
                if (backupAdapter == null) {
                    backupAdapter = new BackupListAdapter(backups, adapterListener);
                    backList.setLayoutManager(new NoScrollManager(ProBackupActivity.this));
                    backList.setAdapter(backupAdapter);
                } else {
                    backupAdapter.backups = backups;
                    backupAdapter.notifyDataSetChanged();
                }
            }
            else {
                backupEnd.setText(CommonHelper.getString(R.string.no_backup));
                backList.setVisibility(View.GONE);
                backupHint.setVisibility(View.GONE);
            }
        }

        // A failed load ends in the same state as a load with no backups: dialog dismissed, list
        // and hint hidden, no-backup text shown.
        @Override
        public void showInputError(String e_message) {
            dismissLoadingDialog();

            backupEnd.setText(CommonHelper.getString(R.string.no_backup));
            backList.setVisibility(View.GONE);
            backupHint.setVisibility(View.GONE);
        }

        @Override
        public void onInputSubmit() {
            dismissLoadingDialog();
        }

        @Override
        public void onInputReset() {
            // Reloads using the frame number of the car info held in e1_2.n, the same key
            // onLayoutReady used.
            BackupRepository.Holder.INSTANCE.loadBackups(e1_2.n.getFrameNumber());
        }
    };

    @Override
    public final int getLayoutResource() {
        return R.layout.act_obdgo_pro_backup;
    }

    @Override
    public final void onLayoutReady() {
        // The extra is stored in e1_2.l even when it is null; a null extra then returns before any
        // view is set or any listener is added.
        ProGoodsIntent proGoodsIntent = (ProGoodsIntent) getIntent()
                .getSerializableExtra("ProGoodsIntent");
        e1_2.l = proGoodsIntent;
        if (proGoodsIntent == null)
            return;
        e1_2.m = e1_2.l.getGoods();
        e1_2.n = e1_2.l.getCarInfo();
        setTitleText(e1_2.n.getInfo());
        ivLeft.setImageResource(R.drawable.ic_a1_top_back);
        headerRight.setVisibility(View.GONE);
        // The second header line shows the frame number and is hidden when the car has none.
        if (TextUtils.isEmpty(e1_2.n.getFrameNumber())) {
            titleTv2.setVisibility(View.GONE);
        } else {
            titleTv2.setVisibility(View.VISIBLE);
            titleTv2.setText(e1_2.n.getFrameNumber());
        }
        // Both listeners are added before loadBackups, so a result delivered during that call
        // still reaches backupCallback.
        CarSession.instance.addListener(stateListener);
        BackupRepository backupManager = BackupRepository.Holder.INSTANCE;
        backupManager.addListener(backupCallback);
        backupManager.loadBackups(e1_2.n.getFrameNumber());
    }

    @Override
    public final void onDestroy() {
        // The session and repository instances outlive this screen, so both listeners are removed
        // here to stop callbacks into a destroyed activity.
        super.onDestroy();
        CarSession.instance.removeListener(stateListener);
        BackupRepository.Holder.INSTANCE.removeListener(backupCallback);
    }

    /** The backup list's callback: its rows reach this screen through it. */
    public static final class AdapterListener implements BackupListAdapter.BackupCallback {
        public final ProBackupActivity activity;

        public AdapterListener(ProBackupActivity activity) {
            this.activity = activity;
        }
    }
}
