/*
 * Wires the diagnosis fragment's layout to its fields and click handlers. The constructor looks up
 * each view by id in source, casts it to the field's widget type and assigns it to target. Four of
 * the stored views also get a listener that calls one named handler on target. Six tile views are
 * not stored at all and only get listeners, each of which calls target.diagClick with the clicked
 * view. unbind has an empty body, so fields and listeners stay set after it runs.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class DiagMainFragment_ViewBinding implements Unbinder {
  @UiThread
  public DiagMainFragment_ViewBinding(DiagMainFragment target, View source) {
    // Field names do not follow the ids here: anim1 is read from R.id.out_anim, and inAnim is read
    // from R.id.in_anim further down.
    target.anim1 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.out_anim, "field 'anim1'"), R.id.out_anim, "field 'anim1'", RelativeLayout.class);
    target.anim6 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.anim6, "field 'anim6'"), R.id.anim6, "field 'anim6'", ImageView.class);
    target.anim7 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.anim7, "field 'anim7'"), R.id.anim7, "field 'anim7'", ImageView.class);
    target.anim8 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.anim8, "field 'anim8'"), R.id.anim8, "field 'anim8'", ImageView.class);
    target.inAnim = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.in_anim, "field 'inAnim'"), R.id.in_anim, "field 'inAnim'", FrameLayout.class);
    target.anim2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.anim2, "field 'anim2'"), R.id.anim2, "field 'anim2'", ImageView.class);
    target.anim4 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.anim4, "field 'anim4'"), R.id.anim4, "field 'anim4'", ImageView.class);
    target.anim5 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.anim5, "field 'anim5'"), R.id.anim5, "field 'anim5'", ImageView.class);
    target.anim9 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.anim9, "field 'anim9'"), R.id.anim9, "field 'anim9'", ImageView.class);
    // view is reused for every lookup that also needs a listener. The listener goes on the view as
    // found, and the cast copy of the same view goes into the field.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.voltage_tv, "field 'voltageTv' and method 'diagVoltageClick'");
    target.voltageTv = ViewFinder.castView(view, R.id.voltage_tv, "field 'voltageTv'", TextView.class);
    // Every listener keeps a reference to target, so each of these views holds the fragment for as
    // long as it holds its listener.
    view.setOnClickListener(new VoltageClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.to_diag, "field 'toDiag' and method 'onDiagClick'");
    target.toDiag = ViewFinder.castView(view, R.id.to_diag, "field 'toDiag'", TextView.class);
    view.setOnClickListener(new ToDiagClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.report_lay, "field 'reportLay' and method 'reportClick'");
    target.reportLay = ViewFinder.castView(view, R.id.report_lay, "field 'reportLay'", LinearLayout.class);
    view.setOnClickListener(new ReportClickListener(target));
    target.diagHint = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.diag_hint, "field 'diagHint'"), R.id.diag_hint, "field 'diagHint'", TextView.class);
    target.numProblems = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.num_problems, "field 'numProblems'"), R.id.num_problems, "field 'numProblems'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.report_error, "field 'reportError' and method 'reportUpload'");
    target.reportError = ViewFinder.castView(view, R.id.report_error, "field 'reportError'", ImageView.class);
    view.setOnClickListener(new ReportUploadListener(target));
    target.hintReport = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hint_report, "field 'hintReport'"), R.id.hint_report, "field 'hintReport'", TextView.class);
    // From here on, all six tiles share diagClick as their handler, so only the view it receives
    // tells them apart. The six listener classes differ in name only.
    view = ViewFinder.findRequiredView(source, R.id.frame_tv, "method 'diagClick'");
    view.setOnClickListener(new FrameTvClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.mode6_tv, "method 'diagClick'");
    view.setOnClickListener(new Mode6TvClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.lamp_tv, "method 'diagClick'");
    view.setOnClickListener(new LampTvClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.car_tv, "method 'diagClick'");
    view.setOnClickListener(new CarTvClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.im_tv, "method 'diagClick'");
    view.setOnClickListener(new ImTvClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.data_tv, "method 'diagClick'");
    view.setOnClickListener(new DataTvClickListener(target));
  }

    /**
     * Nothing is released here: fields keep their views and views keep their listeners.
     */
    @Override
    public void unbind() {
    }
}
