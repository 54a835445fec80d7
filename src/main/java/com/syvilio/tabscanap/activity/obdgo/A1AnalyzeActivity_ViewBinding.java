/*
 * After the superclass binds the header, finds the collection switch and the hint text by id and
 * casts them. It then wires the diag_collect and diag_analyse views to debounced listeners that
 * call diagCollect and diagAnalyse on the activity.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1AnalyzeActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1AnalyzeActivity_ViewBinding(A1AnalyzeActivity activity, View view) {
        super(activity, view);
        activity.collectSwitch = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.diag_collect_switch, "field 'collectSwitch'"), R.id.diag_collect_switch, "field 'collectSwitch'", SwitchCompat.class);
        activity.analyseHint = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.analyse1, "field 'analyseHint'"), R.id.analyse1, "field 'analyseHint'", TextView.class);
        // The listener goes on the diag_collect view, not on the switch, which has its own id.
        ViewFinder.findRequiredView(view, R.id.diag_collect, "method 'diagCollect'").setOnClickListener(new DiagCollectClickListener(activity));
        ViewFinder.findRequiredView(view, R.id.diag_analyse, "method 'diagAnalyse'").setOnClickListener(new DiagAnalyseClickListener(activity));
    }
}
