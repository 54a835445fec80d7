/*
 * Long-pressing a backup row opens a confirmation dialog for deleting that backup; confirming
 * passes the adapter's listener and the backup to a ProBackupTaskHandler. The dialog is kept on
 * the hosting activity, created on first use and reconfigured on each later press.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgopro.ProBackupActivity;
import com.syvilio.tabscanap.activity.obdgopro.ProBackupTaskHandler;
import com.syvilio.tabscanap.bean.net.CarBackup;
import com.syvilio.tabscanap.util.CommonHelper;

import app.dialog2.BaseDialog;

public final class BackupLongClickListener implements View.OnLongClickListener {
    public final BackupListAdapter adapter;
    public final CarBackup backup;


    public BackupLongClickListener(BackupListAdapter adapter, CarBackup backup) {
        this.adapter = adapter;
        this.backup = backup;
    }

    @Override
    public final boolean onLongClick(View v) {
        // With no callback on the adapter, no dialog appears, but the press is still reported as
        // consumed.
        if (adapter.callback != null) {
            // The cast requires the adapter's callback to be a ProBackupActivity.AdapterListener;
            // any other type throws ClassCastException here.
            ProBackupActivity.AdapterListener adapterListener = (ProBackupActivity.AdapterListener) adapter.callback;
            ProBackupActivity pro = adapterListener.activity;
            if (pro.presenter == null)
                pro.presenter = new BaseDialog(pro);
            pro.presenter.showTitle(CommonHelper.getString2(R.string.backup_delete));
            pro.presenter.showContent(CommonHelper.getString2(R.string.backup_delete_hint));
            pro.presenter.showCancelButton(CommonHelper.getString2(R.string.cancel), null);
            pro.presenter.showConfirmButton(CommonHelper.getString2(R.string.define), new ProBackupTaskHandler(adapterListener, backup));
            pro.presenter.show();
        }
        // Returning true consumes the long press, so Android delivers no ordinary click for the
        // same touch.
        return true;
    }
}
