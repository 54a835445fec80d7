/*
 * Binds CarDispMenuActivity's view fields from a root view and wires the delete and help clicks.
 * Each view is found by id in source and cast to its field's type. ivDelete is both a field and a
 * click target, while helpBTN is looked up only to attach a HelpClickListener. Both listeners are
 * built around the target activity, and the lookup texts name onViewClicked as the method behind
 * them.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;

import ui.debounce.ViewFinder;

public class CarDispMenuActivity_ViewBinding implements Unbinder {

    @UiThread
    public CarDispMenuActivity_ViewBinding(CarDispMenuActivity target, View source) {
        View view;
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.recycler,"field 'recyclerView'"),R.id.recycler,"field 'recyclerView'", RecyclerView.class);
        target.mListView = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.menu_listview,"field 'mListView'"),R.id.menu_listview,"field 'mListView'", ListView.class);
        view = ViewFinder.findRequiredView(source,R.id.ivDelete,"field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = ViewFinder.castView(view,R.id.ivDelete,"field 'mIvDelete'", ImageView.class);
        view.setOnClickListener(new DeleteClickListener(target));
        target.bottomLay = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.bottom_lay,"field 'bottomLay'"),R.id.bottom_lay,"field 'bottomLay'", LinearLayout.class);
        target.bottomTV = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.bottomTV,"field 'bottomTV'"),R.id.bottomTV,"field 'bottomTV'", MarqueeAutoTextView.class);
        // The local view is reused here; helpBTN has no field, so only its listener is set.
        view =
        ViewFinder.findRequiredView(source,R.id.helpBTN,"method 'onViewClicked'");
        view.setOnClickListener(new HelpClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
