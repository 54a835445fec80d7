/*
 * Runs the login screen: it inflates the data-bound layout, wires the click listeners, and
 * restores the last saved login name. Two text watchers keep the login button enabled only while
 * both the name and password fields hold text. The activity registers itself as a LoginRepo
 * listener in onLayoutReady and removes itself in onDestroy. hideHeader saves the account and
 * either leaves for y0_2.j or finishes, and finish clears that field.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.callbacks.ClickActionListener;
import app.callbacks.FocusChangeListener;
import app.ui.callback.HeaderView;
import app.listener.ActionClickListener;
import statusbar.ImmersionBarHelper;
import watcher.SimpleTextWatcher;
import app.core.LoginRepo;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.databinding.ActObdgoProLoginBinding;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.util.CommonHelper;
import com.paypal.android.sdk.payments.y0_2;

public class ProLoginActivity extends BaseWithLayoutActivity implements HeaderView {
    public ActObdgoProLoginBinding binding;
    public String account;

    @Override
    public final View getLayoutView() {
        // Inflates only once, so later lifecycle methods always see the same non-null binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_login, null, false);
        }
        return binding.getRoot();
    }

    @Override
    public final void onPreInit() {
        binding.headerLeft.setOnClickListener(new ActionClickListener(5, this));
        binding.loginDel.setOnClickListener(new DispButtonClickListener(7, this));
        binding.toForget.setOnClickListener(new ClickActionListener(3, this));
        binding.toRegister.setOnClickListener(new ClickDispatcher(3, this));
        binding.loginBtn.setOnClickListener(new DispActionClickListener(9, this));
        binding.privacyPolicy.setOnClickListener(new app.dispatch.ClickActionListener(8, this));
        binding.disclaimers.setOnClickListener(new app.dispatch.ClickDispatcher(4, this));
        binding.loginInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the row does not
                // shift while typing.
                binding.loginDel.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Enabled only when both fields are non-empty; for example, name "abc" with an
                // empty password leaves it disabled.
                binding.loginBtn.setEnabled(TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(binding.passwordInput.getText()) ? false : true);
                // Any edit clears both hint lines, including text shown earlier through
                // setHeaderTitle.
                binding.nameHint.setText("");
                binding.pwdHint.setText("");
            }
        });
        binding.passwordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                binding.loginBtn.setEnabled(TextUtils.isEmpty(binding.loginInput.getText()) || TextUtils.isEmpty(s.toString()) ? false : true);
                binding.nameHint.setText("");
                binding.pwdHint.setText("");
            }
        });

        binding.loginInput.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        binding.passwordInput.setOnFocusChangeListener(new ProLoginFocusListener(this));
    }

    @Override
    public final void onLayoutReady() {
        // Restoring the name may fire the name watcher; the next line forces the button off
        // whatever it computed.
        binding.loginInput.setText(AppPreferences.getLoginName());
        binding.loginBtn.setEnabled(false);
        CommonHelper.bindPasswordToggle(binding.loginShowPwd, binding.passwordInput);

        // The flag is set on the shared repository instance, so it stays set after this screen
        // closes.
        LoginRepo.getInstance().addListener(this);
        LoginRepo.getInstance().fromUser = true;
    }

    @Override
    public final void setHeaderTitle(String title) {
        // The title text lands in the password hint line, which the watchers clear on the next
        // edit.
        binding.pwdHint.setText(title);
    }

    @Override
    public final void hideHeader() {
        AppPreferences.setLoginName(account);
        // With y0_2.j set, the screen is replaced through startActivityClearTop; otherwise it
        // simply finishes.
        if (y0_2.j != null) {
            startActivityClearTop(y0_2.j, true);
        } else {
            finish();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Reset after every finish so a later hideHeader does not reuse an old value.
        y0_2.j = null;
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this)
                .titleBar(binding.topViews)
                .init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onLayoutReady so the shared repository no longer holds this
        // destroyed activity.
        LoginRepo.getInstance().removeListener(this);
    }
}
