/*
 * Wires the layout of an A1PCBUActivity to that activity. The constructor looks views up in the
 * given source by resource id, stores nine of them in the activity's own fields, and attaches one
 * listener object to each button. Twenty-six buttons share the activity's onViewClicked handler,
 * and only pcbu_del goes to onDelClick. Each listener is a separate class that holds the activity
 * and passes the clicked View through. All of this happens in the constructor, which is marked for
 * the UI thread.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1PCBUActivity_ViewBinding extends A1BaseActivity_ViewBinding
{
    /**
     * Runs the base binding first, then binds fields and listeners. The target's fields are
     * written directly, so they must stay visible to this package, and every lookup is made
     * against source.
     */
    @UiThread
    public A1PCBUActivity_ViewBinding(A1PCBUActivity target, View source)
    {
        super(target, source);

        // findView looks the id up and castView converts the result to the given class. The quoted
        // string names the member being bound and travels with the id, so keep it in step with the
        // field when renaming.
        target.pcbuEd1 = ViewFinder.castView(ViewFinder.findView(source, R.id.pcbu_ed1, "field 'pcbuEd1'"), R.id.pcbu_ed1, "field 'pcbuEd1'", TextView.class);
        target.pcbuEd2 = ViewFinder.castView(ViewFinder.findView(source, R.id.pcbu_ed2, "field 'pcbuEd2'"), R.id.pcbu_ed2, "field 'pcbuEd2'", TextView.class);
        target.pcbuEd3 = ViewFinder.castView(ViewFinder.findView(source, R.id.pcbu_ed3, "field 'pcbuEd3'"), R.id.pcbu_ed3, "field 'pcbuEd3'", TextView.class);
        target.pcbuEd4 = ViewFinder.castView(ViewFinder.findView(source, R.id.pcbu_ed4, "field 'pcbuEd4'"), R.id.pcbu_ed4, "field 'pcbuEd4'", TextView.class);
        target.pcbuEd5 = ViewFinder.castView(ViewFinder.findView(source, R.id.pcbu_ed5, "field 'pcbuEd5'"), R.id.pcbu_ed5, "field 'pcbuEd5'", TextView.class);
        target.searchResult = ViewFinder.castView(ViewFinder.findView(source, R.id.search_result, "field 'searchResult'"), R.id.search_result, "field 'searchResult'", TextView.class);
        // The three container views use LinearLayout as the cast class, so a change to their
        // layout type means changing this class argument and the field together.
        target.pcPcbuView = ViewFinder.castView(ViewFinder.findView(source, R.id.pc_pcbu_view, "field 'pcPcbuView'"), R.id.pc_pcbu_view, "field 'pcPcbuView'", LinearLayout.class);
        target.pc0123View = ViewFinder.castView(ViewFinder.findView(source, R.id.pc_0123_view, "field 'pc0123View'"), R.id.pc_0123_view, "field 'pc0123View'", LinearLayout.class);
        target.pcOthView = ViewFinder.castView(ViewFinder.findView(source, R.id.pc_oth_view, "field 'pcOthView'"), R.id.pc_oth_view, "field 'pcOthView'", LinearLayout.class);

        // Only the delete button goes to onDelClick. The findView result is used at once, and each
        // button gets its own new listener instance holding the activity.
        ViewFinder.findView(source, R.id.pcbu_del, "method 'onDelClick'")
                .setOnClickListener(new DelClickListener(target));
        // The P, C, B and U buttons, like every key below, call the same onViewClicked, so the
        // activity can tell them apart only from the View it is given.
        ViewFinder.findView(source, R.id.pc_p, "method 'onViewClicked'")
                .setOnClickListener(new PcPClickListener(target));
        ViewFinder.findView(source, R.id.pc_c, "method 'onViewClicked'")
                .setOnClickListener(new PcCClickListener(target));
        ViewFinder.findView(source, R.id.pc_b, "method 'onViewClicked'")
                .setOnClickListener(new PcBClickListener(target));
        ViewFinder.findView(source, R.id.pc_u, "method 'onViewClicked'")
                .setOnClickListener(new PcUClickListener(target));

        // Four keys, pc_0 to pc_3, each have their own listener class forwarding to onViewClicked.
        ViewFinder.findView(source, R.id.pc_0, "method 'onViewClicked'")
                .setOnClickListener(new Pc0ClickListener(target));
        ViewFinder.findView(source, R.id.pc_1, "method 'onViewClicked'")
                .setOnClickListener(new Pc1ClickListener(target));
        ViewFinder.findView(source, R.id.pc_2, "method 'onViewClicked'")
                .setOnClickListener(new Pc2ClickListener(target));
        ViewFinder.findView(source, R.id.pc_3, "method 'onViewClicked'")
                .setOnClickListener(new Pc3ClickListener(target));

        // Sixteen keys, pc_oth0 through pc_othF, follow the same pattern. Adding a key needs an id
        // in the layout and a binding line here.
        ViewFinder.findView(source, R.id.pc_oth0, "method 'onViewClicked'")
                .setOnClickListener(new PcOth0ClickListener(target));
        ViewFinder.findView(source, R.id.pc_oth1, "method 'onViewClicked'")
                .setOnClickListener(new PcOth1ClickListener(target));
        ViewFinder.findView(source, R.id.pc_oth2, "method 'onViewClicked'")
                .setOnClickListener(new PcOth2ClickListener(target));
        ViewFinder.findView(source, R.id.pc_oth3, "method 'onViewClicked'")
                .setOnClickListener(new PcOth3ClickListener(target));
        ViewFinder.findView(source, R.id.pc_oth4, "method 'onViewClicked'")
                .setOnClickListener(new PcOth4ClickListener(target));
        ViewFinder.findView(source, R.id.pc_oth5, "method 'onViewClicked'")
                .setOnClickListener(new PcOth5ClickListener(target));
        ViewFinder.findView(source, R.id.pc_oth6, "method 'onViewClicked'")
                .setOnClickListener(new PcOth6ClickListener(target));
        ViewFinder.findView(source, R.id.pc_oth7, "method 'onViewClicked'")
                .setOnClickListener(new PcOth7ClickListener(target));
        ViewFinder.findView(source, R.id.pc_oth8, "method 'onViewClicked'")
                .setOnClickListener(new PcOth8ClickListener(target));
        ViewFinder.findView(source, R.id.pc_oth9, "method 'onViewClicked'")
                .setOnClickListener(new PcOth9ClickListener(target));
        ViewFinder.findView(source, R.id.pc_othA, "method 'onViewClicked'")
                .setOnClickListener(new PcOthAClickListener(target));
        ViewFinder.findView(source, R.id.pc_othB, "method 'onViewClicked'")
                .setOnClickListener(new PcOthBClickListener(target));
        ViewFinder.findView(source, R.id.pc_othC, "method 'onViewClicked'")
                .setOnClickListener(new PcOthCClickListener(target));
        ViewFinder.findView(source, R.id.pc_othD, "method 'onViewClicked'")
                .setOnClickListener(new PcOthDClickListener(target));
        ViewFinder.findView(source, R.id.pc_othE, "method 'onViewClicked'")
                .setOnClickListener(new PcOthEClickListener(target));
        ViewFinder.findView(source, R.id.pc_othF, "method 'onViewClicked'")
                .setOnClickListener(new PcOthFClickListener(target));

        // Only pc_d0 and pc_d2 are bound in this group, and both go to onViewClicked.
        ViewFinder.findView(source, R.id.pc_d0, "method 'onViewClicked'")
                .setOnClickListener(new PcD0ClickListener(target));
        ViewFinder.findView(source, R.id.pc_d2, "method 'onViewClicked'")
                .setOnClickListener(new PcD2ClickListener(target));
    }
}
