/*
 * Binds MainActivity's views by id: it assigns tabhost, mNewmGuidemView1 and highLight, attaches a
 * GoHomeClickListener to tv_go_home and a LoginClickListener to tv_btn, both given the activity.
 * GoHomeClickListener routes clicks into MainActivity.onViewClicked.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class MainActivity_ViewBinding implements Unbinder
{
	@UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
		mainActivity.tabhost = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.tabhost, "field 'tabhost'"), R.id.tabhost, "field 'tabhost'", FragmentTabHost.class);
		mainActivity.mNewmGuidemView1 = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.new_guide_view1, "field 'mNewmGuidemView1'"), R.id.new_guide_view1, "field 'mNewmGuidemView1'", RelativeLayout.class);
		mainActivity.highLight = ViewFinder.findRequiredView(view, R.id.high_light, "field 'highLight'");

		View goHomeView = ViewFinder.findRequiredView(view, R.id.tv_go_home, "method 'onViewClicked'");
		GoHomeClickListener clickListener = new GoHomeClickListener(mainActivity);
		goHomeView.setOnClickListener(clickListener);

		View loginView = ViewFinder.findRequiredView(view, R.id.tv_btn, "method 'onViewClicked'");
		LoginClickListener clickListener2 = new LoginClickListener(mainActivity);
		loginView.setOnClickListener(clickListener2);
    }

    /**
     * Does nothing, so the fields and listeners set in the constructor are never cleared.
     */
    @Override
    public void unbind() {
    }
}
