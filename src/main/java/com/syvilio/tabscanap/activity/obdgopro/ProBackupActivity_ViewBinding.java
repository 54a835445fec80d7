/*
 * Binds ProBackupActivity's backup list, hint texts, second header title, header right area and
 * back icon to fields, then wires the add_backup view to addBackup through AddBackupClickListener.
 * Each field lookup pairs findRequiredView with castView to the field's declared type.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity_ViewBinding;

import ui.debounce.ViewFinder;

public class ProBackupActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public ProBackupActivity_ViewBinding(ProBackupActivity target, View source) {
        // Base-class bindings are done first, before this screen's fields.
        super(target, source);

        target.backList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.back_list, "field 'backList'"), R.id.back_list, "field 'backList'", RecyclerView.class);
        target.backupHint = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.backup_hint, "field 'backupHint'"), R.id.backup_hint, "field 'backupHint'", TextView.class);
        target.backupEnd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.backup_end, "field 'backupEnd'"), R.id.backup_end, "field 'backupEnd'", TextView.class);
        target.titleTv2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tv_header_title1, "field 'titleTv2'"), R.id.tv_header_title1, "field 'titleTv2'", TextView.class);
        target.headerRight = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.header_right, "field 'headerRight'"), R.id.header_right, "field 'headerRight'", RelativeLayout.class);
        target.ivLeft = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iv_header_left, "field 'ivLeft'"), R.id.iv_header_left, "field 'ivLeft'", ImageView.class);
        // add_backup is looked up only to attach the listener; no field keeps it, and the
        // description names the method it leads to.
        ViewFinder.findRequiredView(source, R.id.add_backup, "method 'addBackup'")
                .setOnClickListener(new AddBackupClickListener(target));
    }
}
