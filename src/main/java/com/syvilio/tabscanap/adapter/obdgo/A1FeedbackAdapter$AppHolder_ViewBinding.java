/*
 * Fills the fifteen view fields of an A1FeedbackAdapter.AppHolder from an inflated app-side
 * message row. Each field is found by id through ViewFinder.requireView with a field description.
 * Every field except line is then cast with castView to its declared widget type. The first seven
 * fields match the AnsHolder binding, and the rest cover the send state and the goods card.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1FeedbackAdapter$AppHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1FeedbackAdapter$AppHolder_ViewBinding(A1FeedbackAdapter.AppHolder target, View view) {
    target.date = ViewFinder.castView(ViewFinder.requireView(view, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    target.reply = ViewFinder.castView(ViewFinder.requireView(view, R.id.reply, "field 'reply'"), R.id.reply, "field 'reply'", TextView.class);
    target.avatar = ViewFinder.castView(ViewFinder.requireView(view, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'", ImageView.class);
    target.replyFile = ViewFinder.castView(ViewFinder.requireView(view, R.id.reply_file, "field 'replyFile'"), R.id.reply_file, "field 'replyFile'", LinearLayout.class);
    target.title = ViewFinder.castView(ViewFinder.requireView(view, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.size = ViewFinder.castView(ViewFinder.requireView(view, R.id.size, "field 'size'"), R.id.size, "field 'size'", TextView.class);
    target.replyImage = ViewFinder.castView(ViewFinder.requireView(view, R.id.reply_image, "field 'replyImage'"), R.id.reply_image, "field 'replyImage'", ImageView.class);
    // sending is a ProgressBar and sendErr is an ImageView; the adapter shows one of them or
    // neither, depending on the bean's send state.
    target.sending = ViewFinder.castView(ViewFinder.requireView(view, R.id.sending, "field 'sending'"), R.id.sending, "field 'sending'", ProgressBar.class);
    target.sendErr = ViewFinder.castView(ViewFinder.requireView(view, R.id.send_err, "field 'sendErr'"), R.id.send_err, "field 'sendErr'", ImageView.class);
    target.replyGoods = ViewFinder.castView(ViewFinder.requireView(view, R.id.reply_goods, "field 'replyGoods'"), R.id.reply_goods, "field 'replyGoods'", RelativeLayout.class);
    // The goods card fields are named differently from their ids: goodsImage binds R.id.image,
    // goodsBrand R.id.brand, goodsName R.id.name, and orderNo further down binds R.id.no.
    target.goodsImage = ViewFinder.castView(ViewFinder.requireView(view, R.id.image, "field 'goodsImage'"), R.id.image, "field 'goodsImage'", ImageView.class);
    target.goodsBrand = ViewFinder.castView(ViewFinder.requireView(view, R.id.brand, "field 'goodsBrand'"), R.id.brand, "field 'goodsBrand'", TextView.class);
    target.goodsName = ViewFinder.castView(ViewFinder.requireView(view, R.id.name, "field 'goodsName'"), R.id.name, "field 'goodsName'", TextView.class);
    // line is kept as a plain View because the adapter only changes its visibility.
    target.line = ViewFinder.requireView(view, R.id.line, "field 'line'");
    target.orderNo = ViewFinder.castView(ViewFinder.requireView(view, R.id.no, "field 'orderNo'"), R.id.no, "field 'orderNo'", TextView.class);
  }

  

    @Override
    public void unbind() {
    }
}
