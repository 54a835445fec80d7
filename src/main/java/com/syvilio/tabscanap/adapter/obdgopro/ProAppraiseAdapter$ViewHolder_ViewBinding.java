/*
 * Connects each view in an appraisal row to its field in ProAppraiseAdapter.ViewHolder. Each view
 * is looked up by its id inside the row, then cast to the field's type. The string passed with
 * each lookup names the target field.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.widget.hardcustom.EllipsizeTextView;
import com.syvilio.tabscanap.widget.simplecustom.ShapeImageView;
import ui.debounce.ViewFinder;

public class ProAppraiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Fills all ten holder fields in one pass. Each id is paired with the label of the field it
   * feeds, so the id and the label must change together.
   */
  @UiThread
  public ProAppraiseAdapter$ViewHolder_ViewBinding(ProAppraiseAdapter.ViewHolder target,
      View source) {
    target.shapeImageView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.appraise_head, "field 'shapeImageView'"),
        R.id.appraise_head, "field 'shapeImageView'", ShapeImageView.class);
    target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.appraise_name, "field 'name'"),
        R.id.appraise_name, "field 'name'", TextView.class);
    target.date = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.appraise_date, "field 'date'"),
        R.id.appraise_date, "field 'date'", TextView.class);
    target.detail = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.appraise_detail, "field 'detail'"),
        R.id.appraise_detail, "field 'detail'", EllipsizeTextView.class);
    target.replyTitie = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.appraise_reply_title, "field 'replyTitie'"),
        R.id.appraise_reply_title, "field 'replyTitie'", TextView.class);
    target.reply = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.appraise_reply, "field 'reply'"),
        R.id.appraise_reply, "field 'reply'", EllipsizeTextView.class);
    target.detailAll = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.appraise_detail_all, "field 'detailAll'"),
        R.id.appraise_detail_all, "field 'detailAll'", TextView.class);
    target.replyAll = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.appraise_reply_all, "field 'replyAll'"),
        R.id.appraise_reply_all, "field 'replyAll'", TextView.class);
    target.star = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.appraise_star, "field 'star'"),
        R.id.appraise_star, "field 'star'", AppCompatRatingBar.class);
    // Only this divider is kept as a plain View with no cast, because the holder declares it as
    // View.
    target.view = ViewFinder.findRequiredView(source, R.id.view, "field 'view'");
  }

    /**
     * Empty, so the holder keeps its view references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
