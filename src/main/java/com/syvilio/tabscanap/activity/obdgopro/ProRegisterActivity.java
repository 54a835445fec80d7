/*
 * Runs the registration form and its resend-code countdown. onPreInit wires the header, code and
 * register buttons, and onLayoutReady subscribes this screen to the singleton RegisterRepository
 * and RetryManager and starts the retry. The RegisterView callbacks then close the screen on
 * success or print a message under one field, while RetryManager's tick, reset and exhaustion
 * callbacks rewrite the code button. onDestroy unsubscribes from both. getLayoutView must run
 * before onPreInit, because the binding is only created there.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener;
import com.syvilio.tabscanap.activity.normal.ClickDispatcher;
import com.syvilio.tabscanap.databinding.ActObdgoProRegisterBinding;
import com.syvilio.tabscanap.util.ScheduledTaskManager;

import java.util.ArrayList;

import app.callbacks.ClickActionListener;
import app.core.RegisterRepository;
import app.core.RetryManager;
import app.ui.callback.RegisterView;
import statusbar.ImmersionBarHelper;

/**
 * Pro registration: an email or mobile number, the code sent to it, a password and an optional invite code. The
 * resend button counts down with the shared RetryManager, as on the find-password screen.
 */
public class ProRegisterActivity extends BaseWithLayoutActivity implements RegisterView, RetryManager.RetryListener {
    public ActObdgoProRegisterBinding binding;

    @Override
    public final View getLayoutView() {
        // Inflates once; later calls return the same root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.act_obdgo_pro_register, null, false);
        }
        return binding.getRoot();
    }

    @Override
    public final void onPreInit() {
        binding.headerLeft.setOnClickListener(new DispButtonClickListener(10, this));
        binding.codeBtn.setOnClickListener(new ClickDispatcher(7, this));
        binding.registerBtn.setOnClickListener(new ClickActionListener(7, this));
    }

    @Override
    public final void onLayoutReady() {
        RegisterRepository.getInstance().addListener(this);
        // The listener list belongs to the singleton, so the check keeps a repeated call from
        // adding this screen twice and receiving each callback twice.
        ArrayList<RetryManager.RetryListener> listeners = RetryManager.getInstance().retryListeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        RetryManager.getInstance().startRetry();
    }

    @Override
    public final void showLayout() {
        ImmersionBarHelper.with(this).titleBar(binding.topViews).init();
    }

    @Override
    public final void onCodeSent() {
        // Starts the 300-second resend countdown unless it is already running.
        RetryManager retry = RetryManager.getInstance();
        // retryCount 1 marks a running countdown. A second onCodeSent during the count therefore
        // neither resets the 300 nor registers the manager with the slow ticker again.
        if (retry.retryCount != 1) {
            retry.retryDepth = 300;
            retry.retryCount = 1;
            ScheduledTaskManager.getInstance().addSlowTickListener(retry);
        }
    }

    @Override
    public final void onRegisterSuccess() {
        dismissLoadingDialog();
        finish();
    }

    @Override
    public final void showFieldError(InputField field, String message) {
        dismissLoadingDialog();
        // Each listed field writes its message under its own input; any field not listed falls
        // through to the name hint.
        switch (field) {
            case CODE:
                binding.codeHint.setText(message);
                break;
            case PWD:
                binding.pwdHint.setText(message);
                break;
            case INVITE_CODE:
                binding.registerInviteCodeHint.setText(message);
                break;
            default:
                binding.nameHint.setText(message);
        }
    }

    @Override
    public final void onRetryTick(int next) {
        // The text change is posted to the UI thread through ProRegisterCountdown, which receives
        // the tick's value.
        runOnUiThread(new ProRegisterCountdown(this, next));
    }

    @Override
    public final void onRetryReset() {
        binding.codeBtn.setEnabled(true);
        binding.codeBtn.setText(R.string.a1_code);
    }

    @Override
    public final void onRetryExhausted() {
        runOnUiThread(() -> {
            binding.codeBtn.setEnabled(true);
            binding.codeBtn.setText(R.string.getAgain);
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RegisterRepository.getInstance().removeListener(this);
        RetryManager retry = RetryManager.getInstance();
        ArrayList<RetryManager.RetryListener> listeners = retry.retryListeners;
        listeners.remove(this);
        // The slow ticker stops driving the manager only when no other listener is still waiting
        // on the countdown.
        if (listeners.size() == 0) {
            ScheduledTaskManager.getInstance().removeSlowTickListener(retry);
        }
    }
}
