/*
 * Holds the views of a rating form: an included header, a name label, an image, a star rating bar,
 * an appraisal text field and a submit label. The constructor assigns each one once from views its
 * subclass located.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActObdgoProToAppraiseBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final EditText appraise;

  @NonNull
  public final LayoutHeaderNormalObdgoBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatRatingBar star;

  @NonNull
  public final TextView submitAppraise;

  static {
    ZERO = 0;
  }

  public ActObdgoProToAppraiseBinding(Object _bindingComponent, View _root,
      EditText appraise, LayoutHeaderNormalObdgoBinding header,
      ImageView image, TextView name, AppCompatRatingBar star, TextView submitAppraise) {
    // The 1 gives this binding one observed-field slot, index 0, which subclasses use for the
    // header.
    super(_bindingComponent, _root, 1);
    this.appraise = appraise;
    this.header = header;
    this.image = image;
    this.name = name;
    this.star = star;
    this.submitAppraise = submitAppraise;
  }
}
