/*
 * Fills the seven view fields of an A1FeedbackAdapter.AnsHolder from an inflated answer row. Each
 * field is found by id with ViewFinder.requireView and a field description, then passed through
 * castView to its declared type. date, reply, title and size are TextViews, avatar and replyImage
 * are ImageViews, and replyFile is a LinearLayout.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

public class A1FeedbackAdapter$AnsHolder_ViewBinding implements Unbinder {
  @UiThread
  public A1FeedbackAdapter$AnsHolder_ViewBinding(A1FeedbackAdapter.AnsHolder target,
      View view) {
    target.date = ViewFinder.castView(ViewFinder.requireView(view, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    target.reply = ViewFinder.castView(ViewFinder.requireView(view, R.id.reply, "field 'reply'"), R.id.reply, "field 'reply'", TextView.class);
    target.avatar = ViewFinder.castView(ViewFinder.requireView(view, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'", ImageView.class);
    target.replyFile = ViewFinder.castView(ViewFinder.requireView(view, R.id.reply_file, "field 'replyFile'"), R.id.reply_file, "field 'replyFile'", LinearLayout.class);
    // title alone takes its id from butterknife.R; the other six use the app's R, as the matching
    // fields of the AppHolder binding do.
    target.title = ViewFinder.castView(ViewFinder.requireView(view, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
    target.size = ViewFinder.castView(ViewFinder.requireView(view, R.id.size, "field 'size'"), R.id.size, "field 'size'", TextView.class);
    target.replyImage = ViewFinder.castView(ViewFinder.requireView(view, R.id.reply_image, "field 'replyImage'"), R.id.reply_image, "field 'replyImage'", ImageView.class);
  }

  

    @Override
    public void unbind() {
    }
}
