/*
 * Hosts the login and register fragments in one container. onLayoutReady adds both and shows login
 * through changeFragment. changeFragment is also an EventBus subscriber, so ChangeFragment events
 * posted elsewhere switch the view. Type 0 shows login and hides the header and bottom bar. Any
 * other type shows register, with a back header that returns to login, and onBackPressed uses that
 * header's visibility to choose between returning to login and leaving.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.DispButtonClickListener;
import com.syvilio.tabscanap.bean.event.ChangeFragment;
import com.syvilio.tabscanap.fragment.obdgo.A1LoginFragment;
import com.syvilio.tabscanap.fragment.obdgo.A1RegisterFragment;
import com.paypal.android.sdk.payments.y0_2;

import app.callbacks.ClickActionListener;

import org.greenrobot.eventbus.Subscribe;

public class A1LoginOrRegisterActivity extends A1BaseActivity {

    @BindView(R.id.bottom_lay)
    LinearLayout bottomLay;
    /**
     * Both fragment instances are created once per activity and reused on every switch.
     */
    public final A1LoginFragment loginFragment = new A1LoginFragment();
    public final A1RegisterFragment registerFragment = new A1RegisterFragment();


    public A1LoginOrRegisterActivity() {
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.act_a1_login_or_register;
    }

    @Override
    public final void onLayoutReady() {
        headerRoot.setBackgroundResource(R.color.transparent);
        setRightButton(R.drawable.ic_a1_top_home, new DispButtonClickListener(5, this));
        headerRoot.setBackgroundResource(R.color.transparent);
        setRightButton(R.drawable.ic_a1_top_home, new ClickActionListener(1, this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.replace_layout, loginFragment);
        transaction.add(R.id.replace_layout, registerFragment);
        // Commits even if the activity's state has already been saved.
        transaction.commitAllowingStateLoss();
        changeFragment(new ChangeFragment(0));
    }

    @Subscribe
    public void changeFragment(ChangeFragment event) {
        // Type 0 selects login; every other value selects register.
        if (event.getType() == 0) {
            headerL.setVisibility(View.GONE);
            // INVISIBLE hides the bottom bar but keeps its space in the layout.
            bottomLay.setVisibility(View.INVISIBLE);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.close_enter, R.anim.close_exit);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.replace_layout, loginFragment).commit();
        } else {

            headerL.setVisibility(View.VISIBLE);
            bottomLay.setVisibility(View.VISIBLE);
            // Clicking the header returns to login; onBackPressed reaches the same path by
            // performing this click.
            View.OnClickListener onHeaderClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeFragment(new ChangeFragment(0));
                }
            };
            headerL.setVisibility(View.VISIBLE);
            headerLeft.setImageResource(R.drawable.ic_a1_top_back);
            headerL.setOnClickListener(onHeaderClickListener);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.open_enter, R.anim.open_exit);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.replace_layout, registerFragment).commit();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        y0_2.j = null;
    }

    @Override
    public final void onBackPressed() {
        // The header is visible only on the register view, so back there returns to login instead
        // of leaving the screen.
        if (headerL.getVisibility() == View.VISIBLE) {
            headerL.performClick();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reached through the debounced click listener set up in the view binding.
     */
    @OnClick({R.id.privacy_policy})
    public void onPrivacyPolicyClicked() {
        startActivity3(A1PrivacyPolicyActivity.class);
    }

    @OnClick({R.id.disclaimers})
    public void onDisclaimersClicked() {
        startActivity3(A1DisclaimersActivity.class);
    }
}
