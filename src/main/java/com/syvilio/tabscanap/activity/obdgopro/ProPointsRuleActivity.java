/*
 * Shows the points rules list. onLayoutReady registers listener with the shared
 * ObserverBroadcaster and starts loadRules. loadRules shows the loading state and requests the
 * rules for the app language, using a PointsRuleCallback bound to that broadcaster. listener
 * switches the LoadingHelper between its empty, content and error states and, on content, installs
 * a fresh adapter. onDestroy unregisters listener.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.BackPressAction2;
import app.ui.callback.PointRuleView;
import statusbar.ImmersionBarHelper;
import loading.LoadingHelper;
import app.core.ObserverBroadcaster;
import presenter.PointsRuleCallback;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.adapter.obdgopro.ProPointsRuleAdapter;
import com.syvilio.tabscanap.bean.net.PointRule;
import com.syvilio.tabscanap.databinding.ActObdgoProPointsRuleBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.xiaomi.push.e1_2;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ProPointsRuleActivity extends BaseWithLayoutActivity {
    public ActObdgoProPointsRuleBinding binding;
    public LayoutHeaderNormalObdgoBinding headerBinding;
    public LoadingHelper ruleLoader;
    public ProPointsRuleAdapter adapter;

    @Override
    public final View getLayoutView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_points_rule, null, false);
            headerBinding = binding.headerLayout;
        }
        return binding.getRoot();
    }

    @Override
    public final void onPreInit() {
        headerBinding.setTitleAction(new BackPressAction2(3, this));
    }

    @Override
    public final void onLayoutReady() {
        headerBinding.titleText.setText(CommonHelper.getString(R.string.points_rule));
        // Each of the three places that read the shared instance creates it if it is null, so
        // whichever runs first creates it and the others reuse that one object.
        if (ObserverBroadcaster.sharedInstance == null) {
            ObserverBroadcaster.sharedInstance = new ObserverBroadcaster();
        }
        ObserverBroadcaster.sharedInstance.addListener(listener);
        // The helper wraps the recycler and takes loadRules as its callback; it must exist before
        // loadRules runs, since loadRules calls showLoading on it.
        ruleLoader = LoadingHelper.create(binding.pointsRecycler, true, ProPointsRuleActivity.this::loadRules);
        loadRules();
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this)
                .titleBar(headerBinding.divider)
                .init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The same lazy creation, so the removal never runs on a null instance.
        if (ObserverBroadcaster.sharedInstance == null) {
            ObserverBroadcaster.sharedInstance = new ObserverBroadcaster();
        }
        ObserverBroadcaster.sharedInstance.removeListener(listener);
    }

    public final void loadRules() {
        ruleLoader.showLoading();
        if (ObserverBroadcaster.sharedInstance == null) {
            ObserverBroadcaster.sharedInstance = new ObserverBroadcaster();
        }
        ObserverBroadcaster broadcaster = ObserverBroadcaster.sharedInstance;
        HashMap map = new HashMap<>();
        // The language is lowercased before sending; for example, a stored "EN" goes out as "en".
        map.put("language", AppPreferences.getLanguage().toLowerCase());
        e1_2.q("api/obdgo-pro-integration-rules-list", map, PointRule.class, new PointsRuleCallback(broadcaster)).b();
    }

    public final PointRuleView listener = new PointRuleView() {
        @Override
        public final void onPointRulesStart() {
            // Switches the loader to its empty state.
            ruleLoader.showEmpty();
        }

        @Override
        public final void showPointRules(List<PointRule> results) {
            ruleLoader.showContent();
            // Every result gets a new adapter and layout manager, which replace the previous list
            // rather than append to it.
            adapter = new ProPointsRuleAdapter(results);
            binding.pointsRecycler.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(ProPointsRuleActivity.this)));
            binding.pointsRecycler.setAdapter(adapter);
        }

        @Override
        public final void onPointRulesError() {
            // Switches the loader to its error state.
            ruleLoader.showError();
        }
    };
}
