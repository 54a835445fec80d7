/*
 * Hosts three bottom tabs in a FragmentTabHost and reacts to VCI status changes by querying and
 * offering software updates. When the VCI reports status 1, onVciStatusChanged stores the VCI
 * type, requests the latest server version, and then either runs checkSoftwareUpdate at once if
 * the activity is resumed or leaves vciUpdatePending set for onResume. checkSoftwareUpdate
 * compares the cached server version with the app version and the Ver.ini version on disk, sets
 * AppState.updateAvailable and forceUpdate, and shows one reusable ChoiceDialog. The activity also
 * relays VIN scan results to EventBus, manages the first-run guide overlay, and re-sends a login
 * with stored credentials when a RemoveUserEvent arrives.
 */
package com.syvilio.tabscanap.activity.normal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;

import common.AnimatorHelper;
import common.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson2.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.event.FinishBean;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.bean.event.VinScanEventBean;
import com.syvilio.tabscanap.bean.normal.MainTabInfo;
import com.syvilio.tabscanap.bean.normal.VciUpdateTypeBean;
import com.syvilio.tabscanap.database.SoftwareProductVersion;
import com.syvilio.tabscanap.fragment.normal.MainFragment1;
import com.syvilio.tabscanap.fragment.normal.MainFragment2;
import com.syvilio.tabscanap.fragment.normal.MainFragment3;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.ActivityStack;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.FileUtils2;
import com.syvilio.tabscanap.util.ReportUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import com.syvilio.tabscanap.util.SoftwareVersionCallback;
import com.xiaomi.push.e1_2;

import app.config.AppState;
import dialog.ActionDialog;
import dialog.ChoiceDialog;
import app.dialog.VciUpdateDialog;
import event.RemoveUserEvent;
import app.listener.TokenSaveCallback;
import app.startup.StartupTask;
import statusbar.ImmersionBarHelper;

import eventbus.EventBusHelper;

import reactive.RxObservable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity
{
	/**
	 * Assigned in the MainActivity_ViewBinding constructor, like the other two bound views;
	 * onCreateInit needs tabhost to be set.
	 */
	@BindView(R.id.tabhost)
	FragmentTabHost tabhost;

	/**
	 * Guide overlay; while it is visible onBackPressed does nothing, and onViewClicked hides it.
	 */
	@BindView(R.id.new_guide_view1)
	RelativeLayout mNewmGuidemView1;

	@BindView(R.id.high_light)
	View highLight;
	/**
	 * True between onResume and onPause; onVciStatusChanged reads it to choose between showing the
	 * update dialog now and leaving it to the next onResume.
	 */
	public boolean resumed;
	/**
	 * Tab definitions, filled once in onCreateInit; the list order is the order the tabs are
	 * added.
	 */
	public final ArrayList<MainTabInfo> tabInfos = new ArrayList<>();

	@Override
	public final int getLayoutId()
	{
		return R.layout.activity_main;
	}

	@Override
	public final void onCreateInit()
	{
		// init
		final String buildCodeAndVer = AppState.versionName;

		tabInfos.add(new MainTabInfo(CommonHelper.getString2(R.string.main_home),
									 R.drawable.main_bot_icon_01_selector, MainFragment1.class));
		tabInfos.add(new MainTabInfo(CommonHelper.getString2(R.string.market),
									 R.drawable.main_bot_icon_02_selector, MainFragment2.class));
		tabInfos.add(new MainTabInfo(CommonHelper.getString2(R.string.mine_title),
									 R.drawable.main_bot_icon_03_selector, MainFragment3.class));

		// setup must run before any addTab; tab fragments are placed in the tab_content container.
		tabhost.setup(this, getSupportFragmentManager(), R.id.tab_content);
		TabWidget tabWidget = tabhost.getTabWidget();
		// 0 is LinearLayout.SHOW_DIVIDER_NONE, so no dividers are drawn between the tab
		// indicators.
		tabWidget.setShowDividers(0);

		for (int i = 0, size = tabInfos.size(); i < size; ++i)
		{
			MainTabInfo mainTabInfo = tabInfos.get(i);
			// The tab's tag is its title text, and each indicator is a freshly inflated view
			// showing that text with the tab's icon drawn above it.
			TabHost.TabSpec spec = tabhost.newTabSpec(mainTabInfo.titleResId);
			View view = View.inflate(this, R.layout.inflate_tabindicator_view, null);

			TextView indicator = (TextView) view.findViewById(R.id.tab_title);
			indicator.setText(mainTabInfo.titleResId);
			indicator.setCompoundDrawablesWithIntrinsicBounds(0, mainTabInfo.topResId, 0, 0);

			spec.setIndicator(view);
			// FragmentTabHost creates the fragment from this class when the tab is first shown,
			// with a null arguments bundle.
			tabhost.addTab(spec, mainTabInfo.clz, null);
		}

		String someInfo = AppState.versionName;

		ReportUtils.refreshReports();
	}

	@Override
	public final void onVciStatusChanged(Vci eventBean)
	{
		super.onVciStatusChanged(eventBean);

		// Only VciStatus events are handled here; other states reach only the base class.
		if (eventBean.state == Vci.State.VciStatus)
		{
			// When status changes are to be ignored, the update flag is cleared and nothing else
			// runs.
			if (AppState.ignoreVciStatus)
			{
				AppState.updateAvailable = false;
				return;
			}

			if (JNIConstant.VciStatus == 1)
			{
				// vci connected
				String typeOfVci = Communication.GetVciProductType();
				// A null or blank product type skips the server query, but the resumed check below
				// still runs.
				if (typeOfVci != null && !FileUtils2.isBlank(typeOfVci))
				{
					// Marks an update check as owed, so onResume runs checkSoftwareUpdate if no
					// dialog is shown before then.
					AppState.vciUpdatePending = true;
					final String appVer = AnimatorHelper.getCurrentVersion();
					VciUpdateTypeBean vciUpdateTypeBean = new VciUpdateTypeBean();
					vciUpdateTypeBean.setType(typeOfVci);
					vciUpdateTypeBean.setVersion(appVer);
					// Saves the VCI type paired with the current app version as JSON under the
					// vcitypever key.
					SPUtils.getInstance().put("vcitypever", JSON.toJSONString(vciUpdateTypeBean));

					// Query parameters are the firmware name for this type, the region code, and
					// the serial only when one is set; SoftwareVersionCallback receives the reply
					// for this type.
					HashMap<String, String> params = androidx.appcompat.widget.y_2.j("swSnCode",
							CommonHelper.getFirmwareName(typeOfVci));
					params.put("langCode", SessionUtil.getRegionCode());
					if (!TextUtils.isEmpty(SessionUtil.getSerial()))
					{
						params.put("testHwSnCode", SessionUtil.getSerial());
					}
					e1_2.q("api/software-product-versions/latest-byswcode",
							params, SoftwareProductVersion.class, new SoftwareVersionCallback(typeOfVci)).b();
				}

				// Checked only while the activity is in the foreground; otherwise vciUpdatePending
				// defers the check to onResume.
				if (resumed)
				{
					checkSoftwareUpdate();
				}
			}
			else
			{
				// Any status other than 1 clears the update flag and closes both update dialogs if
				// they exist.
				AppState.updateAvailable = false;
				if (updateDialog != null)
				{
					updateDialog.dismiss();
				}
				if (VciUpdateDialog.instance != null)
				{
					VciUpdateDialog.instance.dismiss();
				}
			}
		}
	}

	@Override
	public final void initStatusBar()
	{
		ImmersionBarHelper.of(this).apply();
	}

	/**
	 * Created on first use in checkSoftwareUpdate and reused afterwards, with its version replaced
	 * each time; dismissed in onDestroy.
	 */
	public ChoiceDialog updateDialog;

	/**
	 * Returns early, changing nothing, when there is no stored VCI type or no cached server
	 * version for it.
	 */
	public final void checkSoftwareUpdate()
	{
		VciUpdateTypeBean vciUpdateTypeBean = SessionUtil.getVciUpdateType();
		if (vciUpdateTypeBean == null)
		{
			return;
		}
		final String typeStr = vciUpdateTypeBean.getType();
		// The cache key is the VCI type string itself; an empty or blank value means no server
		// version is known yet.
		String versionJson = SPUtils.getInstance().getString(typeStr, "");
		SoftwareProductVersion versionBean = !FileUtils2.isBlank(
				versionJson) ? JSON.parseObject(versionJson, SoftwareProductVersion.class) : null;
		if (versionBean == null)
		{
			return;
		}

		final String currentVer = AnimatorHelper.getCurrentVersion();

		final String serviceVer = versionBean.getVersionNo();

		final String vciType = vciUpdateTypeBean.getType();
		File file = new File(AnimatorHelper.getVersionDir(vciType), "Ver.ini");
		// Stays empty when Ver.ini is missing, has no Ver key, or cannot be read.
		String Ver = "";
		if (file.exists())
		{
			InputStream is = null;
			Properties pro;

			try
			{
				is = new FileInputStream(file);
				pro = new Properties();
				pro.load(new InputStreamReader(is, StandardCharsets.UTF_8));
				if (pro.containsKey("Ver"))
				{
					Ver = (String) pro.get("Ver");
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (is != null)
					{
						is.close();
					}
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		// Removes every V, so a value like V1.20 becomes 1.20 before it is compared.
		Ver = Ver.replace("V", "");
		final String pathVer = Ver;

		// With VciStatus 0, an update is offered only if isNewerVersion holds for the server
		// version against both the Ver.ini version and the version saved with the VCI type;
		// otherwise the flag is cleared.
		if (JNIConstant.VciStatus == 0)
		{
			if (StringUtils.isNewerVersion(serviceVer, pathVer) && StringUtils.isNewerVersion(
					serviceVer, vciUpdateTypeBean.getVersion()))
			{
				AppState.forceUpdate = false;
				AppState.updateAvailable = true;
			}
			else
			{
				AppState.updateAvailable = false;
			}
		}
		else
		{
			// Otherwise a server version newer than both the app and Ver.ini gives an optional
			// update, and a Ver.ini version newer than the app forces one; if neither holds,
			// updateAvailable keeps its previous value.
			if (StringUtils.isNewerVersion(serviceVer, currentVer) && StringUtils.isNewerVersion(serviceVer, pathVer))
			{
				AppState.forceUpdate = false;
				AppState.updateAvailable = true;
			}
			else if (StringUtils.isNewerVersion(pathVer, currentVer))
			{
				// 强制
				AppState.forceUpdate = true;
				AppState.updateAvailable = true;
			}
		}

		// Showing the dialog clears vciUpdatePending so the next onResume does not check again.
		if (AppState.updateAvailable)
		{
			if (updateDialog == null)
			{
				updateDialog = new ChoiceDialog(rootActivity, versionBean);
			}
			else
			{
				updateDialog.productVersion = versionBean;
			}
			updateDialog.show();
			AppState.vciUpdatePending = false;
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Reads the extras MyCaptureActivity sets: result_type 1 with the VIN in result_string, or
		// 2 when scanning was cancelled; missing data or extras and other types are ignored.
		if (requestCode == 995)
		{
			if (data == null)
			{
				return;
			}
			Bundle bundle = data.getExtras();
			if (bundle == null)
			{
				return;
			}
			if (bundle.getInt("result_type") == 1)
			{
				String result = bundle.getString("result_string");

				// Delivered to any subscriber of VinScanEventBean.
				EventBusHelper.getInstance().post(new VinScanEventBean(result));
			}
			else if (bundle.getInt("result_type") == 2)
			{
				CommonHelper.showToast(R.string.scan_failed);
			}
		}
	}

	@OnClick({R.id.tv_go_home, R.id.tv_btn})
	public void onViewClicked(View view)
	{
		// Both bound ids reach here; only tv_btn also opens LoginActivity, and either click hides
		// the guide and stores is_first_guide as false.
		switch (view.getId())
		{
			case R.id.tv_btn:
				startActivityClearTop(LoginActivity.class, false);
				break;
		}

		mNewmGuidemView1.setVisibility(View.GONE);
		SPUtils.getInstance().put("is_first_guide", false);
	}

	@Override
	public final void onBackPressed()
	{
		// Back is ignored while the guide is visible; otherwise the task goes to the background,
		// and since super is never called the activity is not finished.
		if (mNewmGuidemView1.getVisibility() != View.VISIBLE)
		{
			moveTaskToBack(true);
		}
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// Closes the update dialog so it does not outlive the activity's window.
		if (updateDialog != null)
		{
			updateDialog.dismiss();
		}
	}

	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
	public void onFinishEvent(FinishBean bean)
	{
		// Asks ActivityStack to finish the other activities, then starts SplashActivity.
		ActivityStack.getInstance().finishAllExceptMain();
		startActivity(new Intent(rootActivity, SplashActivity.class));
	}

	@Override
	public final void onPause()
	{
		super.onPause();
		// Cleared here so status events arriving in the background do not open the update dialog
		// directly.
		resumed = false;
	}

	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
	public void onRemoveUser(RemoveUserEvent event)
	{
		SessionUtil.setLoginState(false);
		SessionUtil.setToken("");
		// The login request goes out only when isLoggedIn reports false and both a login name and
		// password are stored; it also carries the language, app name and version, device brand
		// and board, and OS release, and TokenSaveCallback handles the reply.
		if (!SessionUtil.isLoggedIn() && !TextUtils.isEmpty(
				SessionUtil.getLoginName()) && !TextUtils.isEmpty(
				SessionUtil.getLoginPassword()))
		{
			HashMap<String, String> params = new HashMap<>();
			params.put("username", SessionUtil.getLoginName());
			params.put("password", SessionUtil.getLoginPassword());
			params.put("language", SessionUtil.getRegionCode());
			params.put("appName", "OBDGO");
			params.put("appVersion", "1.4.0");
			params.put("appModel", Build.BRAND + " " + Build.BOARD);
			params.put("systemVersion", Build.VERSION.RELEASE);
			e1_2.u(params, new TokenSaveCallback()).b();
		}
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		resumed = true;

		// Runs StartupTask on the IO scheduler on every resume, with results observed on the main
		// thread.
		RxObservable.create(new StartupTask(6)).observeOn(
				io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.holder.Schedulers.ioScheduler).subscribe();

		CommonHelper.hideSoftInput(lastActivity);

		// The notice dialog takes priority: on a resume that shows it, vciUpdatePending stays set
		// and the update check waits for a later resume.
		if (AppState.showNotifyDialog && !SPUtils.getInstance().getBoolean("notify_tag"))
		{
			new ActionDialog(rootActivity).show();
		}
		else if (AppState.vciUpdatePending)
		{
			checkSoftwareUpdate();
		}
		// Reset on every resume, so the notice is offered at most once each time the flag is set.
		AppState.showNotifyDialog = false;
	}
}
