/*
 * Connects the title, detail text and image of an intro row to ProCodingIntroAdapter.ViewHolder.
 * The title's id comes from the R class imported from butterknife, while the other two ids come
 * from the app's own R.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import ui.debounce.ViewFinder;

public class ProCodingIntroAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProCodingIntroAdapter$ViewHolder_ViewBinding(ProCodingIntroAdapter.ViewHolder target,
      View source) {
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, "field 'title'"),
        R.id.title, "field 'title'", TextView.class);
    // Fully qualified, because the imported R here is butterknife's.
    target.detail = ViewFinder.castView(ViewFinder.findRequiredView(source, com.syvilio.tabscana1.R.id.detail, "field 'detail'"),
        com.syvilio.tabscana1.R.id.detail, "field 'detail'", TextView.class);
    target.image = ViewFinder.castView(ViewFinder.findRequiredView(source, com.syvilio.tabscana1.R.id.image, "field 'image'"),
        com.syvilio.tabscana1.R.id.image, "field 'image'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
