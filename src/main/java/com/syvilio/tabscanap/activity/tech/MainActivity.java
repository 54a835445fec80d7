/*
 * Main screen that lists brands and shows the VCI connection icon in the title bar. Once the
 * layout is ready, it sets up the title bar, registers vciListener with BrandSelectManager and
 * sends a signed launch log. Every resume reloads the brands, and vciListener fills or refreshes
 * the adapter when they arrive. VCI changes swap the icon, and a new connection also sends a
 * signed connect log. The right icon opens either the connect screen or the VCI screen, depending
 * on the status.
 */
package com.syvilio.tabscanap.activity.tech;

import android.os.Build;
import android.view.View;

import app.brand.select.BrandSelectManager;
import app.brand.select.LoggingCallback;
import app.brand.select.QuietCallback;

import helper.AnimatorHelper;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseWithLayoutActivity;
import com.syvilio.tabscanap.activity.obdgo.A1MyVciActivity;
import com.syvilio.tabscanap.activity.obdgo.A1OBDConnectActivity;
import com.syvilio.tabscanap.adapter.tech.BrandAdapter;
import com.syvilio.tabscanap.bean.event.Vci;
import com.syvilio.tabscanap.bean.net.Result;
import com.syvilio.tabscanap.databinding.ActTechMainBinding;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.widget.hardcustom.AppTitleBar;
import com.syvilio.tabscanap.widget.simplecustom.NoScrollManager;

import flow.BrandFlowCallback;

import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Main page with the brand list and the VCI status.
 */
public class MainActivity extends BaseWithLayoutActivity implements AppTitleBar.OnLeftClickListener,
        AppTitleBar.OnRightClickListener {
    public ActTechMainBinding binding;
    
    public BrandAdapter brandAdapter;
    public AppTitleBar titleBar;
    
    @Override
    public final View getOptionalLayoutView() {
        // titleBar is assigned only inside getLayoutView, so this must run after that method.
        return titleBar.getBarView();
    }
    
    @Override
    public final View getLayoutView() {
        // Inflates on the first call only, so repeated calls return the same root and titleBar
        // keeps pointing at the bar inside it.
        if (binding == null) {
            binding = ActTechMainBinding.inflate(getLayoutInflater());
            titleBar = binding.header.titleBar;
        }
        return binding.getRoot();
    }
    
    @Override
    public final void onLayoutReady() {
        titleBar.setTitle("\u6b27\u8f66\u5b9d");
        titleBar.setLeftImage(R.drawable.ic_a1_top_setting);
        titleBar.setOnLeftClickListener(this);
        titleBar.setOnRightClickListener(this);
    
        // Paired with removeListener in onDestroy, so the manager stops calling back into this
        // activity once it is gone.
        BrandSelectManager.instance.addListener(vciListener);
    
        HashMap<String, String> params = new HashMap<>();
        params.put("appCode", "OCB");
        params.put("appVersion", "1.4.0");
        params.put("clientLanguage", AppPreferences.getDefaultLanguage());
        params.put("clientSystem", "Android");
        params.put("clientSystemVersion", Build.VERSION.RELEASE);
        params.put("clientUuid", DeviceUtils.getAndroidID());
    
        // The signature is the lowercase hex MD5 of a salted string built from the app code and
        // the Android ID; it is attached to the request with signRequired set.
        String sign = EncryptUtils.encryptMD5ToString(
                String.format("SALT_A%sSALT_B%sSALT_C", "OCB", DeviceUtils.getAndroidID())
        ).toLowerCase();
        HttpRequest request = AnimatorHelper.post("https://api.service.example/prod-api/pro/app/events/launch-log",
                params, Result.class, new LoggingCallback());
        request.setSign(sign);
        request.signRequired = true;
        request.execute();
    
        // A VciStatus of 0 means disconnected; any other value shows the connected icon.
        if (JNIConstant.VciStatus == 0) {
            titleBar.setRightImage(R.mipmap.vci_status_disconnection);
        } else {
            titleBar.setRightImage(R.mipmap.vci_status_connected);
        }
    }
    
    /**
     * Only onBrandsLoaded acts; load start and load failure are ignored.
     */
    public final BrandFlowCallback vciListener = new BrandFlowCallback() {
        @Override
        public final void onLoadStarted() {
        
        }
        
        @Override
        public final void onBrandsLoaded() {
            ArrayList brands = BrandSelectManager.instance.brands;
            // The first load creates the adapter and a NoScrollManager layout. Later loads replace
            // the adapter's own list contents in place and notify it, so the same adapter stays
            // attached.
            if (brandAdapter == null) {
                brandAdapter = new BrandAdapter(brands);
                binding.list.setLayoutManager(new NoScrollManager(MainActivity.this));
                binding.list.setAdapter(brandAdapter);
            } else {
                ArrayList oldBrands = brandAdapter.brands;
                oldBrands.clear();
                oldBrands.addAll(brands);
                brandAdapter.notifyDataSetChanged();
            }
        }
        
        @Override
        public final void onLoadFailed() {
        
        }
    };
    
    @Override
    public final void onResume() {
        super.onResume();
    
        // Reloading on every resume refreshes the list when the user returns from another screen.
        BrandSelectManager.instance.loadBrands();
    }

    @Override
    public final void onVciChanged(Vci vci) {
        // The connect log is sent only for a nonzero status. Its signature salts the stored check
        // code instead of the app code.
        if (JNIConstant.VciStatus == 0) {
            titleBar.setRightImage(R.mipmap.vci_status_disconnection);
        } else {
            titleBar.setRightImage(R.mipmap.vci_status_connected);
    
            HashMap<String, String> params = new HashMap<>();
            String serial = AppPreferences.getSerial();
            String checkCode = AppPreferences.getCheckCode();
            params.put("serialNumber", serial);
            params.put("appCode", "OCB");
            params.put("devicePassword", checkCode);
            params.put("clientSystem", "Android");
            params.put("clientUuid", DeviceUtils.getAndroidID());
        
            String sign = EncryptUtils.encryptMD5ToString(String.format("SALT_A%sSALT_B%sSALT_C",
                    checkCode, DeviceUtils.getAndroidID())).toLowerCase();
            HttpRequest request = AnimatorHelper.post("https://api.service.example/prod-api/pro/app/devices/connect-log",
                    params, Result.class, new QuietCallback());
            request.setSign(sign);
            request.signRequired = true;
            request.execute();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    
        BrandSelectManager.instance.removeListener(vciListener);
    }

    @Override
    public void onLeftClick(View v) {
        startActivity3(SettingActivity.class);
    }
    
    @Override
    public void onRightClick(View v) {
        // Same rule as the icon: status 0 opens the connect screen, anything else opens the VCI
        // details.
        if (JNIConstant.VciStatus == 0) {
            startActivityClearTop(A1OBDConnectActivity.class, false);
        } else {
            startActivityClearTop(A1MyVciActivity.class, false);
        }
    }
}
