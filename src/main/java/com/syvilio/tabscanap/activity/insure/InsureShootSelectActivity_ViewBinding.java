/*
 * Attaches click listeners for the card and plate options of an InsureShootSelectActivity, each
 * forwarding to the matching onShoot…Clicked method; nothing is stored, so unbind has nothing to
 * release.
 */
package com.syvilio.tabscanap.activity.insure;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class InsureShootSelectActivity_ViewBinding implements Unbinder {
    @UiThread
    public InsureShootSelectActivity_ViewBinding(InsureShootSelectActivity target, View source) {
        ViewFinder.findRequiredView(source, R.id.shoot_card, "method 'onShootCardClicked'").setOnClickListener(new ShootCardClickListener(target));
        ViewFinder.findRequiredView(source, R.id.shoot_plate, "method 'onShootPlateClicked'").setOnClickListener(new ShootPlateClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
