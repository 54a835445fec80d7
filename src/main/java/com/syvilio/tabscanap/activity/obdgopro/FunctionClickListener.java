/*
 * Forwards each debounced click to ProGoodsDetailActivity.onHeadClicked with the source view; the
 * binding attaches it to the function header view.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import ui.debounce.DebouncedClickListener;

public final class FunctionClickListener extends DebouncedClickListener {
      public final ProGoodsDetailActivity activity;

      public FunctionClickListener(ProGoodsDetailActivity activity) {
         this.activity = activity;
    }

      @Override
      public final void onDebouncedClick(View source) {
         this.activity.onHeadClicked(source);
   }
}
