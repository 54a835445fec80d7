/*
 * Declares the views of the registration form: name, code, password and invite inputs with their
 * hint texts, the code and register controls, the header-left layout and the top views. Subclasses
 * read these from their own bindings array, at slot indices that differ between the two layouts.
 */
package com.syvilio.tabscanap.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no variables or listeners; it only exposes views.
 */
public abstract class ActObdgoProRegisterBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final TextView codeHint;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText pwInput;

  @NonNull
  public final TextView pwdHint;

  @NonNull
  public final RelativeLayout registerBtn;

  @NonNull
  public final TextView registerInviteCodeHint;

  @NonNull
  public final EditText registerInviteCodeInput;

  @NonNull
  public final View topViews;

  static {
    // With zero local fields, the base class watches no observables.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Subclasses must pass views in this parameter order; each maps its own slot numbers onto it.
   */
  public ActObdgoProRegisterBinding(Object _bindingComponent, View _root, TextView codeBtn,
      TextView codeHint, EditText codeInput, LinearLayout headerLeft, TextView nameHint,
      EditText nameInput, EditText pwInput, TextView pwdHint, RelativeLayout registerBtn,
      TextView registerInviteCodeHint, EditText registerInviteCodeInput, View topViews) {
    // The 0 given here matches LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.codeBtn = codeBtn;
    this.codeHint = codeHint;
    this.codeInput = codeInput;
    this.headerLeft = headerLeft;
    this.nameHint = nameHint;
    this.nameInput = nameInput;
    this.pwInput = pwInput;
    this.pwdHint = pwdHint;
    this.registerBtn = registerBtn;
    this.registerInviteCodeHint = registerInviteCodeHint;
    this.registerInviteCodeInput = registerInviteCodeInput;
    this.topViews = topViews;
  }
}
