/*
 * Connects FindPwdActivity to its inflated layout. The constructor looks up each required view
 * under source, casts it to the field's type and stores it on the target, then installs listeners
 * that forward to the activity's handlers. The code, back and submit buttons get
 * DebouncedClickListener wrappers that call onFineCodeClick, onBack and onFinePwdClick, and both
 * radio buttons route their check changes to radioChecked.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvilio.tabscana1.R;

import ui.debounce.DebouncedClickListener;
import ui.debounce.ViewFinder;

public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Each field lookup is findRequiredView followed by castView with the same id, and the string
   * argument only labels which field or method the view serves. A view that is both a field and a
   * handler source is looked up once and reused.
   */
  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
    target.findPhoneRl = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_phone_rl, "field 'findPhoneRl'"), R.id.find_phone_rl, "field 'findPhoneRl'", RelativeLayout.class);
    target.findEmailRl = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_email_rl, "field 'findEmailRl'"), R.id.find_email_rl, "field 'findEmailRl'", RelativeLayout.class);
    target.findPhoneEdt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_phone_edt, "field 'findPhoneEdt'"), R.id.find_phone_edt, "field 'findPhoneEdt'", EditText.class);
    target.findEmailEdt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_email_edt, "field 'findEmailEdt'"), R.id.find_email_edt, "field 'findEmailEdt'", EditText.class);
    target.findCodeEdt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_code_edt, "field 'findCodeEdt'"), R.id.find_code_edt, "field 'findCodeEdt'", EditText.class);
    target.findPwdEdt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_pwd_edt, "field 'findPwdEdt'"), R.id.find_pwd_edt, "field 'findPwdEdt'", EditText.class);
    target.findPwd2Edt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_pwd2_edt, "field 'findPwd2Edt'"), R.id.find_pwd2_edt, "field 'findPwd2Edt'", EditText.class);
    target.findDelPhoneImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_del_phone_img, "field 'findDelPhoneImg'"), R.id.find_del_phone_img, "field 'findDelPhoneImg'", ImageView.class);
    target.findDelEmailImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_del_email_img, "field 'findDelEmailImg'"), R.id.find_del_email_img, "field 'findDelEmailImg'", ImageView.class);
    target.findShowPwd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_show_pwd, "field 'findShowPwd'"), R.id.find_show_pwd, "field 'findShowPwd'", ImageView.class);
    target.findReshowPwd = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.find_reshow_pwd, "field 'findReshowPwd'"), R.id.find_reshow_pwd, "field 'findReshowPwd'", ImageView.class);
    // This one lookup feeds both the findCodeBtn field and its click listener.
    View view = ViewFinder.findRequiredView(source, R.id.find_code_btn, "field 'findCodeBtn' and method 'onFineCodeClick'");

    target.findCodeBtn = ViewFinder.castView(view, R.id.find_code_btn, "field 'findCodeBtn'", TextView.class);
    // A click goes through DebouncedClickListener before reaching onFineCodeClick, which also
    // applies its own 500 ms repeat check.
    view.setOnClickListener(new DebouncedClickListener() {

      @Override
      public void onDebouncedClick(View v) {
        target.onFineCodeClick();
      }

    });

    // The four underline views are stored as plain View, so no cast is needed.
    target.line1 = ViewFinder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = ViewFinder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = ViewFinder.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = ViewFinder.findRequiredView(source, R.id.line4, "field 'line4'");
    target.mLoginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.login_title, "field 'mLoginTitle'"), R.id.login_title, "field 'mLoginTitle'", TextView.class);
    // The view variable is reused for each handler view, and each listener is attached to the view
    // found just before it.
    view = ViewFinder.findRequiredView(source, R.id.sel_email, "field 'selEmail' and method 'radioChecked'");

    target.selEmail = ViewFinder.castView(view, R.id.sel_email, "field 'selEmail'", RadioButton.class);
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button is passed on so radioChecked can tell the two radios apart by id.
        target.radioChecked(button, isChecked);
      }

    });

    view = ViewFinder.findRequiredView(source, R.id.sel_tel, "field 'selTel' and method 'radioChecked'");

    target.selTel = ViewFinder.castView(view, R.id.sel_tel, "field 'selTel'", RadioButton.class);
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Same handler as the email radio; radioChecked uses the id to set phone mode.
        target.radioChecked(button, isChecked);
      }

    });

    // The back view gets a listener but no field on the activity.
    view = ViewFinder.findRequiredView(source, R.id.top_back, "method 'onBack'");
    view.setOnClickListener(new DebouncedClickListener() {

      @Override
      public void onDebouncedClick(View v) {
        target.onBack();
      }

    });

    // Submit is wired only by a listener; onFinePwdClick reads the input fields itself.
    view = ViewFinder.findRequiredView(source, R.id.find_pwd_button, "method 'onFinePwdClick'");
    view.setOnClickListener(new DebouncedClickListener() {

      @Override
      public void onDebouncedClick(View v) {
        target.onFinePwdClick();
      }

    });

  }

  @Override
  public void unbind() {
    // No references are held here, so there is nothing to release.
  }
}
