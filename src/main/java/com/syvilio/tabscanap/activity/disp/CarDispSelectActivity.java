package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.adapter.diag.ButtonsAdapter;
import com.syvilio.tabscanap.widget.hardcustom.MarqueeAutoTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Selection screen with two copies each of the select-all, reset and help controls, all routed to
 * onBtnClick.
 */
public class CarDispSelectActivity extends BaseDispActivity implements ButtonsAdapter.ButtonActionListener {

  @BindView(R.id.vehiclesRV)
  RecyclerView selectsRV;
  @BindView(R.id.allSelect)
  TextView allSelect;
  @BindView(R.id.reSet)
  TextView reSet;
  @BindView(R.id.allSelect1)
  TextView allSelect1;
  @BindView(R.id.reSet1)
  TextView reSet1;
  @BindView(R.id.helpBTN)
  TextView helpBTN;
  @BindView(R.id.helpBTN1)
  TextView helpBTN1;
  @BindView(R.id.floating_btn)
  FloatingActionButton floatingActionButton;
  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.bottom_lay)
  LinearLayout bottomLayout;
  @BindView(R.id.bottomTV)
  MarqueeAutoTextView bottomTv;

  @Override
  public final int getLayoutId() {
    return R.layout.cdisp_view_select;
  }

  @Override
  public final void onCreateInit() {
    // The floating button is wired by hand because it has no @OnClick entry.
    floatingActionButton.setOnClickListener(new DispButtonClickListener(1, this));
  }

  @Override
  public final void showBackDialog() {
    super.showBackDialog();
  }

  @Override
  public final void onButtonClick(int position) {
    throw null;
  }

  /**
   * Every id listed here must also exist in cdisp_view_select. The generated binding requires each
   * one.
   */
  @OnClick({R.id.okBTN, R.id.cancelBTN, R.id.allSelect, R.id.reSet, R.id.allSelect1, R.id.reSet1, R.id.helpBTN, R.id.helpBTN1})
  public void onBtnClick(View v) {
    // The paired ids, such as allSelect and allSelect1, share a case so that both copies act
    // alike.
    switch (v.getId()) {
      case R.id.allSelect:
      case R.id.allSelect1:
        throw null;
      case R.id.cancelBTN:
        throw null;
      case R.id.helpBTN:
      case R.id.helpBTN1:
        throw null;
      case R.id.okBTN:
        throw null;
      case R.id.reSet:
      case R.id.reSet1:
        throw null;
      // Ids outside the listed set return without effect.
      default:
        return;
    }
  }
}
