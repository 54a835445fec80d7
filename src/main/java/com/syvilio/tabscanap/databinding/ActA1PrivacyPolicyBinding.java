/*
 * Abstract data-binding base for layout act_a1_privacy_policy that exposes the included header
 * binding and the policy text view as final fields set by the constructor. The static inflate asks
 * DataBindingUtil for the binding registered for that layout, so the object returned is a concrete
 * subclass.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public abstract class ActA1PrivacyPolicyBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final LayoutHeaderNormalObdgoBinding headerBinding;
    @NonNull
    public final AppCompatTextView privacyPolicy;

    public ActA1PrivacyPolicyBinding(View root,
                                     AppCompatTextView privacyPolicy,
                                     LayoutHeaderNormalObdgoBinding headerBinding,
                                     Object bindingComponent) {
        // The 1 reserves one observed local field, which subclasses use for the header binding.
        super(bindingComponent, root, 1);
        this.headerBinding = headerBinding;
        this.privacyPolicy = privacyPolicy;
    }

    @NonNull
    public static ActA1PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach set to false inflates the root standalone, without layout
        // parameters from any container.
        return DataBindingUtil.inflate(inflater, R.layout.act_a1_privacy_policy, null, false);
    }
}
