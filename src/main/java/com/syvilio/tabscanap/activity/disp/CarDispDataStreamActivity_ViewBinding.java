/*
 * Wires a CarDispDataStreamActivity to its inflated layout. The constructor looks up each view by
 * resource id under source, casts it through ViewFinder to the field's declared type, and writes
 * it straight into the activity's fields, so those fields must be visible to this package. Eight
 * buttons, the delete icon and the more view also get listener objects that hold the activity and
 * forward clicks to it. All of them except the delete icon call onClickEv with the clicked view,
 * so the activity tells them apart by that view; the delete icon calls onViewClicked. All binding
 * happens in the constructor.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.syvilio.tabscanap.widget.hardcustom.MyAppTitle;
import com.syvilio.tabscanap.widget.simplecustom.DataStreamListView;
import com.github.mikephil.charting.charts.LineChart;

import ui.debounce.ViewFinder;

public class CarDispDataStreamActivity_ViewBinding implements Unbinder {

    @UiThread
    public CarDispDataStreamActivity_ViewBinding(final CarDispDataStreamActivity target, View source) {

        // Each lookup passes the id and a text naming the target field to ViewFinder, then casts
        // the found view to the class given as the last argument before assigning it.
        target.searchLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_data_stream, "field 'searchLay'"), R.id.search_data_stream, "field 'searchLay'", RelativeLayout.class);

        target.myAppTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.myNewAppTitle, "field 'myAppTitle'"), R.id.myNewAppTitle, "field 'myAppTitle'", MyAppTitle.class);
        target.mainLL = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mainLL, "field 'mainLL'"), R.id.mainLL, "field 'mainLL'", LinearLayout.class);
        target.fuseLL = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fuseLL, "field 'fuseLL'"), R.id.fuseLL, "field 'fuseLL'", RelativeLayout.class);
        // fuseLineChart is an MPAndroidChart LineChart, so its view in the layout must be of that
        // chart type for the cast to match.
        target.fuseLineChart = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fuseLineChart, "field 'fuseLineChart'"), R.id.fuseLineChart, "field 'fuseLineChart'", LineChart.class);

        // The list is the project's own DataStreamListView rather than a plain ListView, so the
        // layout element for dataStreamLV must be that class.
        target.dataStreamLV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dataStreamLV, "field 'dataStreamLV'"), R.id.dataStreamLV, "field 'dataStreamLV'", DataStreamListView.class);

        target.nameTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nameTV, "field 'nameTV'"), R.id.nameTV, "field 'nameTV'", TextView.class);

        target.valueTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.valueTV, "field 'valueTV'"), R.id.valueTV, "field 'valueTV'", TextView.class);

        target.unitTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.unitTV, "field 'unitTV'"), R.id.unitTV, "field 'unitTV'", TextView.class);

        target.minMaxTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.minMaxTV, "field 'minMaxTV'"), R.id.minMaxTV, "field 'minMaxTV'", TextView.class);
        target.minMaxLL = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.minMaxLL, "field 'minMaxLL'"), R.id.minMaxLL, "field 'minMaxLL'", LinearLayout.class);
        target.progressPB = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.progressPB, "field 'progressPB'"), R.id.progressPB, "field 'progressPB'", ProgressBar.class);
        target.progressTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.progressTV, "field 'progressTV'"), R.id.progressTV, "field 'progressTV'", TextView.class);

        // Each clickable view is kept in a local so that the same View instance can be cast and
        // stored on the field, then given its listener. Its description names both the field and
        // onClickEv.
        View bianjiBTN;
        bianjiBTN = ViewFinder.findRequiredView(source, R.id.bianjiBTN, "field 'bianjiBTN' and method 'onClickEv'");
        target.bianjiBTN = ViewFinder.castView(bianjiBTN, R.id.bianjiBTN, "field 'bianjiBTN'", TextView.class);
        // Each listener keeps a reference to target. Since every one of these forwards to
        // onClickEv, the activity's handler decides what to do from the clicked view alone.
        bianjiBTN.setOnClickListener(new EditClickListener(target));

        View zhidingBTN;
        zhidingBTN = ViewFinder.findRequiredView(source, R.id.zhidingBTN, "field 'zhidingBTN' and method 'onClickEv'");
        target.zhidingBTN = ViewFinder.castView(zhidingBTN, R.id.zhidingBTN, "field 'zhidingBTN'", TextView.class);
        zhidingBTN.setOnClickListener(new PinClickListener(target));

        View xianshiXZBTN;
        xianshiXZBTN = ViewFinder.findRequiredView(source, R.id.xianshiXZBTN, "field 'xianshiXZBTN' and method 'onClickEv'");
        target.xianshiXZBTN = ViewFinder.castView(xianshiXZBTN, R.id.xianshiXZBTN, "field 'xianshiXZBTN'", TextView.class);
        xianshiXZBTN.setOnClickListener(new DisplayModeClickListener(target));

        View quxianRHBTN;
        quxianRHBTN = ViewFinder.findRequiredView(source, R.id.quxianRHBTN, "field 'quxianRHBTN' and method 'onClickEv'");
        target.quxianRHBTN = ViewFinder.castView(quxianRHBTN, R.id.quxianRHBTN, "field 'quxianRHBTN'", TextView.class);
        quxianRHBTN.setOnClickListener(new CurveClickListener(target));

        View fullScreenBTN;
        // The field is fullScreenBTN but the layout id is full_screen, so renaming either side
        // means updating both the lookup and the cast arguments.
        fullScreenBTN = ViewFinder.findRequiredView(source, R.id.full_screen, "field 'fullScreenBTN' and method 'onClickEv'");
        target.fullScreenBTN = ViewFinder.castView(fullScreenBTN, R.id.full_screen, "field 'fullScreenBTN'", TextView.class);
        fullScreenBTN.setOnClickListener(new FullScreenClickListener(target));

        View freezeBTN;
        freezeBTN = ViewFinder.findRequiredView(source, R.id.freeze, "field 'freezeBTN' and method 'onClickEv'");
        target.freezeBTN = ViewFinder.castView(freezeBTN, R.id.freeze, "field 'freezeBTN'", TextView.class);
        freezeBTN.setOnClickListener(new FreezeClickListener(target));

        View cleanBTN;
        cleanBTN = ViewFinder.findRequiredView(source, R.id.clean, "field 'cleanBTN' and method 'onClickEv'");
        target.cleanBTN = ViewFinder.castView(cleanBTN, R.id.clean, "field 'cleanBTN'", TextView.class);
        cleanBTN.setOnClickListener(new CleanClickListener(target));

        View nextBTN;
        nextBTN = ViewFinder.findRequiredView(source, R.id.next, "field 'nextBTN' and method 'onClickEv'");
        target.nextBTN = ViewFinder.castView(nextBTN, R.id.next, "field 'nextBTN'", TextView.class);
        nextBTN.setOnClickListener(new NextClickListener(target));

        // Four label and container pairs, chart1 to chart4, each a TextView with its LinearLayout,
        // are bound in matching order.
        target.chart1TV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart1TV, "field 'chart1TV'"), R.id.chart1TV, "field 'chart1TV'", TextView.class);
        target.chart1LL = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart1LL, "field 'chart1LL'"), R.id.chart1LL, "field 'chart1LL'", LinearLayout.class);
        target.chart2TV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart2TV, "field 'chart2TV'"), R.id.chart2TV, "field 'chart2TV'", TextView.class);
        target.chart2LL = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart2LL, "field 'chart2LL'"), R.id.chart2LL, "field 'chart2LL'", LinearLayout.class);
        target.chart3TV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart3TV, "field 'chart3TV'"), R.id.chart3TV, "field 'chart3TV'", TextView.class);
        target.chart3LL = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart3LL, "field 'chart3LL'"), R.id.chart3LL, "field 'chart3LL'", LinearLayout.class);
        target.chart4TV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart4TV, "field 'chart4TV'"), R.id.chart4TV, "field 'chart4TV'", TextView.class);
        target.chart4LL = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.chart4LL, "field 'chart4LL'"), R.id.chart4LL, "field 'chart4LL'", LinearLayout.class);

        // The fuse zoom controls are bound as ImageViews, and this class attaches no listener to
        // them.
        target.fuseScalePlusBTN = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fuseScalePlusBTN, "field 'fuseScalePlusBTN'"), R.id.fuseScalePlusBTN, "field 'fuseScalePlusBTN'", ImageView.class);
        target.fuseScaleMinusBTN = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fuseScaleMinusBTN, "field 'fuseScaleMinusBTN'"), R.id.fuseScaleMinusBTN, "field 'fuseScaleMinusBTN'", ImageView.class);
        target.fuseZoomCB = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fuseZoomCB, "field 'fuseZoomCB'"), R.id.fuseZoomCB, "field 'fuseZoomCB'", ImageView.class);
        // bottomTV uses the project's MarqueeAutoTextView, so the cast requires that exact widget
        // in the layout.
        target.bottomTV = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bottomTV, "field 'bottomTV'"), R.id.bottomTV, "field 'bottomTV'", MarqueeAutoTextView.class);

        // The search field is bound as a plain EditText with no listener set here.
        target.etSearchWithDel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.etSearchWithDel, "field 'etSearchWithDel'"), R.id.etSearchWithDel, "field 'etSearchWithDel'", EditText.class);
        // The delete icon's description names onViewClicked, matching DeleteClickListener, which
        // is the only listener here that does not call onClickEv.
        View view = ViewFinder.findRequiredView(source, R.id.ivDelete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = ViewFinder.castView(view, R.id.ivDelete, "field 'mIvDelete'", ImageView.class);
        view.setOnClickListener(new DeleteClickListener(target));
        // The more view is stored as a plain View with no castView call, so any widget type with
        // id more can be used. Its clicks still go to onClickEv.
        View view2 = ViewFinder.findRequiredView(source, R.id.more, "field 'mMore' and method 'onClickEv'");
        target.mMore = view2;
        view2.setOnClickListener(new MoreClickListener(target));
    }

    /**
     * The method body is empty. Fields assigned in the constructor stay set on the activity, and
     * the listeners stay attached after unbind is called.
     */
    @Override
    public void unbind() {
    }

}
