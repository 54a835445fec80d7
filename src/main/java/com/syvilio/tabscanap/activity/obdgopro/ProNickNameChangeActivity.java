/*
 * Lets the user edit a nickname. A text watcher copies the input into nickName and toggles the
 * clear and confirm buttons. onLayoutReady sets the header title and observes viewModel.userData
 * through ProNickNameUserObserver.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.callbacks.BackPressAction;
import app.callbacks.ClickActionListener;
import statusbar.ImmersionBarHelper;
import watcher.SimpleTextWatcher;
import viewmodel.NickNameViewModel;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.databinding.ActObdgoProNicknameChangeBinding;
import com.syvilio.tabscanap.databinding.LayoutHeaderNormalObdgoBinding;

public class ProNickNameChangeActivity extends ProNickNameBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActObdgoProNicknameChangeBinding binding;
    public NickNameViewModel viewModel;
    public String nickName;
    public LayoutHeaderNormalObdgoBinding headerBinding;

    @Override
    public final View getLayoutView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_nickname_change, null, false);
            headerBinding = binding.header;
            // This action is set while inflating; onPreInit later replaces it with a
            // ProBackPressHandlerA.
            headerBinding.setTitleAction(new BackPressAction(2, this));
        }
        return binding.getRoot();
    }

    @Override
    public final void onPreInit() {
        binding.nickDel.setOnClickListener(new ClickActionListener(4, this));
        binding.nickSure.setOnClickListener(new ClickDispatcher(4, this));

        binding.nickInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                // nickName always mirrors the field's current text, so other code can read it
                // without touching the view.
                nickName = s.toString();
                binding.nickDel.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Confirm is enabled for any non-empty text; input made only of spaces still
                // counts as non-empty.
                binding.nickSure.setEnabled(s.length() > 0 ? true : false);
            }
        });
        // Replaces the BackPressAction set in getLayoutView, so this is the header action in
        // effect after init.
        headerBinding.setTitleAction(new ProBackPressHandlerA(this, 1));
    }

    @Override
    public final void onLayoutReady() {
        headerBinding.titleText.setText(R.string.support_account_nick_name);
        // Passes this activity as the lifecycle owner of the observation.
        viewModel.userData.observe(this, new ProNickNameUserObserver(this));
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this)
                .titleBar(binding.topViews)
                .init();
    }
}
