/*
 * Settings screen that shows the VCI Bluetooth link state, the chosen search engine and a two-way
 * unit switch, and routes taps to the related screens. The link state comes from the static
 * JNIConstant.VciStatus, where 1 is shown as connected, and it is refreshed on layout and on each
 * Vci event. When Bluetooth turns off, a single reused A1BluetoothFragment is shown, and a later
 * connected event dismisses it with a success toast. The unit choice is stored both in
 * SharedPreferences and in UnitPrefs.currentUnit.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.fragment.obdgo.A1BluetoothFragment;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.UnitPrefs;
import outline.RoundOutlineProvider;

public class A1SettingActivity extends A1BlueBaseActivity {

	@BindView(R.id.unit_lay)
	LinearLayout unitLayout;
	@BindView(R.id.status_bt)
	TextView statusBt;
	@BindView(R.id.status_search)
	TextView statusSearch;
	@BindView(R.id.unit_me)
	TextView unitME;
	@BindView(R.id.unit_en)
	TextView unitEN;

	/**
	 * Created on the first Bluetooth-off event and reused after that; it is null until then.
	 */
	public A1BluetoothFragment bluetoothFragment;

	@Override
	public final void onLayoutReady() {
		setTitleResource(R.string.setting);
		statusBt.setText(ResUtils.getString2(JNIConstant.VciStatus == 1 ? R.string.vci_blue_connect : R.string.vci_blue_disconnect));
		updateUnitView();
	}

	@Override
	public final void update(Vci vci) {
		statusBt.setText(ResUtils.getString2(JNIConstant.VciStatus == 1 ? R.string.vci_blue_connect : R.string.vci_blue_disconnect));
		// The dismissal and the toast happen only while the prompt is attached, so connect events
		// with no prompt showing just update the label.
		if (JNIConstant.VciStatus == 1) {
			if (bluetoothFragment != null && bluetoothFragment.isAdded()) {
				bluetoothFragment.dismiss();
				View toastView = View.inflate(com.blankj.utilcode.util.Utils.getApp(), R.layout.toast_blue_success, null);
				ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
				ToastUtils.getDefaultMaker().show(toastView);
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Read on every resume so that a choice made on the search-engine screen shows on return.
		// The value is matched ignoring case and defaults to google; an unknown value leaves the
		// label unchanged.
		String stringSearch = SPUtils.getInstance().getString("s_setting_search", "google");
		if (stringSearch.equalsIgnoreCase("Bing")) {
			statusSearch.setText(ResUtils.getString2(R.string.bing));
		} else if (stringSearch.equalsIgnoreCase("google")) {
			statusSearch.setText(ResUtils.getString2(R.string.tabscan_setting_search_google));
		} else if (stringSearch.equalsIgnoreCase("yahoo")) {
			statusSearch.setText(ResUtils.getString2(R.string.tabscan_setting_search_yahu));
		}
	}

	//长按暂不处理，不消费事件
	@OnLongClick(R.id.setting_bt)
	public boolean clearBt(View view) {
		return false;
	}

	@OnClick({R.id.setting_bt, R.id.setting_unit, R.id.setting_search, R.id.setting_about, R.id.setting_update, R.id.setting_analyze})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.setting_bt:
				// A status of 0 (disconnected) opens the connect screen, and any other status
				// opens the device screen.
				if (JNIConstant.VciStatus == 0) {
					startActivityClearTop(A1OBDConnectActivity.class, false);
				} else {
					startActivityClearTop(A1MyVciActivity.class, false);
				}
				break;
			case R.id.setting_unit:
				// Any unit other than TYPE_ME, including null, switches to TYPE_ME. The enum name
				// is persisted and the static field is set before updateUnitView reads it.
				if (UnitType.TYPE_ME.equals(UnitPrefs.currentUnit)) {
					SPUtils.getInstance().put("s_setting_unit", UnitType.TYPE_EN.name());
					UnitPrefs.currentUnit = UnitType.TYPE_EN;
				} else {
					SPUtils.getInstance().put("s_setting_unit", UnitType.TYPE_ME.name());
					UnitPrefs.currentUnit = UnitType.TYPE_ME;
				}
				updateUnitView();
				break;
			case R.id.setting_about:
				startActivityClearTop(A1AboutActivity.class, false);
				break;
			case R.id.setting_update:
				startActivityClearTop(A1AppUpdateActivity.class, false);
				break;
			case R.id.setting_search:
				startActivityClearTop(A1SearchEnginesActivity.class, false);
				break;
			case R.id.setting_analyze:
				startActivityClearTop(A1AnalyzeActivity.class, false);
				break;
		}
	}

	@Override
	public final int getLayoutResource() {
		return R.layout.act_a1_setting;
	}

	@Override
	public final void exitOnBluetoothOff() {
		dismissDialog();
		if (bluetoothFragment == null) {
			bluetoothFragment = new A1BluetoothFragment();
		}
		// Shown under the tag "Bluetooth"; update() dismisses it once VciStatus becomes 1.
		bluetoothFragment.show(getSupportFragmentManager(), "Bluetooth");
	}


	public final void updateUnitView() {
		View layout = unitLayout;
		// The corner radius is 3 dp. Clipping to the outline makes the selected label's coloured
		// background follow the rounded corners.
		float radius = ResUtils.dpToPx(3);
		layout.setClipToOutline(true);
		layout.setOutlineProvider(new RoundOutlineProvider(radius));
		// The highlight is read through UnitPrefs.getUnit(). TYPE_EN highlights the EN label in
		// white on a1_blue, and any other value highlights ME. The label that is not selected
		// turns grey on a transparent background.
		if (UnitType.TYPE_EN.equals(UnitPrefs.getUnit())) {
			unitEN.setTextColor(ResUtils.getColorRes(R.color.white));
			unitEN.setBackgroundColor(ResUtils.getColorRes(R.color.a1_blue));
			unitME.setTextColor(ResUtils.getColorRes(R.color.color_grey6));
			unitME.setBackgroundColor(Color.TRANSPARENT);
		} else {
			unitME.setTextColor(ResUtils.getColorRes(R.color.white));
			unitME.setBackgroundColor(ResUtils.getColorRes(R.color.a1_blue));
			unitEN.setTextColor(ResUtils.getColorRes(R.color.color_grey6));
			unitEN.setBackgroundColor(Color.TRANSPARENT);
		}
	}
}
