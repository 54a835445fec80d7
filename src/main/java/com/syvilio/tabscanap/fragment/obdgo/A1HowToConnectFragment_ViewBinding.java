/*
 * Binds the help dialog's image view into the fragment and routes taps on the close view to its
 * onViewClicked through a listener object.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1HowToConnectFragment_ViewBinding implements Unbinder {

    @UiThread
    public A1HowToConnectFragment_ViewBinding(A1HowToConnectFragment target, View source) {
        target.imageView = ViewFinder.castView(ViewFinder.findView(source, R.id.how_to_connect, "field 'imageView'"), R.id.how_to_connect, "field 'imageView'", ImageView.class);
        // Only a listener is attached to the close view; no field holds it.
        ViewFinder.findView(source, R.id.close_diag, "method 'onViewClicked'").setOnClickListener(new HowToConnectCloseClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
