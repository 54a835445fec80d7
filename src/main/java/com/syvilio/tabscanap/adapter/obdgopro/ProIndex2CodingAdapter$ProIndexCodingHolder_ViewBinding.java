/*
 * Fills the nine view fields of a ProIndexCodingHolder from its inflated tile layout. Each view is
 * looked up by id and cast to the field's widget type. Every lookup is required, so a missing id
 * or a view of another class makes the constructor throw, and the message names the field. unbind
 * releases nothing, so the holder keeps its view references for its whole life.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import butterknife.internal.Utils;

public class ProIndex2CodingAdapter$ProIndexCodingHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProIndex2CodingAdapter$ProIndexCodingHolder_ViewBinding(
      ProIndex2CodingAdapter.ProIndexCodingHolder target, View source) {
    // The string argument only labels the field in the exception message when the view is absent
    // or has the wrong class.
    target.hot = Utils.castView(Utils.findRequiredView(source, R.id.hot, "field 'hot'"), R.id.hot, "field 'hot'", TextView.class);
    target.img = Utils.castView(Utils.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.priceLayout = Utils.castView(Utils.findRequiredView(source, R.id.price_layout, "field 'priceLayout'"), R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    target.price = Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
    target.priceWas = Utils.castView(Utils.findRequiredView(source, R.id.price_was, "field 'priceWas'"), R.id.price_was, "field 'priceWas'", TextView.class);
    target.discount = Utils.castView(Utils.findRequiredView(source, R.id.discount, "field 'discount'"), R.id.discount, "field 'discount'", TextView.class);
    target.free = Utils.castView(Utils.findRequiredView(source, R.id.free, "field 'free'"), R.id.free, "field 'free'", TextView.class);
    target.open = Utils.castView(Utils.findRequiredView(source, R.id.open, "field 'open'"), R.id.open, "field 'open'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
