package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.jni.EngineJobsTest;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.model.module.viewmodel.DiagnosticViewModel;

import app.callbacks.VciUpdateDownloadCallback;
import common.AnimatorHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * VCI update: without a VCI the update tile asks to connect one over Bluetooth; once the link is up the update
 * screen asks the server for the VCI's latest firmware and, with the server out of reach, offers a retry; a downloaded
 * firmware is written to the VCI, which then runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class A1VciUpdateTest {
    /** The app's server is out of reach: a loopback port nothing listens on. */
    @BeforeClass
    public static void serverOutOfReach() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("app.baseUrl", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    @Test
    public void connectThenCheckFirmware() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(A1BlueBaseActivity.bluetoothPermissions);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A VCI linked before has left its serial, which the VCI screens read for its picture.
        SPUtils.getInstance().put("serial", "A110000041100000");
        AppFlow flow = new AppFlow(null);
        A1MainActivity main = (A1MainActivity) flow.show(new Intent(app, A1MainActivity.class));
        AppFlow.tap(main, app.getString(R.string.main_tools));
        AppFlow.settle();
        AppFlow.tap(main, app.getString(R.string.tools_update));
        Activity connect = flow.show(flow.nextStarted());
        assertEquals(A1VciUpdateBluetoothActivity.class, connect.getClass());
        AppFlow.tap(connect, app.getString(R.string.bluetooth));
        AppFlow.settle();
        assertNotNull(((AppCompatActivity) connect).getSupportFragmentManager().findFragmentByTag("Bluetooth"));
        // The VCI's link comes up, as the engine reports it.
        DiagnosticViewModel.getInstance().getDiagnosticLifecycle().onVciStatus(1);
        Activity update = flow.show(flow.nextStarted());
        assertEquals(A1VciUpdateActivity.class, update.getClass());
        AppFlow.settle();
        assertEquals(app.getString(R.string.vci_update_net_retry),
                ((TextView) update.findViewById(R.id.update_btn)).getText().toString());
    }

    /** The firmware package as its download leaves it: the update writes it to the VCI, which restarts on it. */
    @Test
    public void downloadedFirmwareIsWrittenToTheVci() throws Exception {
        EngineJobsTest.linkPickedVci();
        AppFlow flow = new AppFlow(null);
        A1VciUpdateActivity update = (A1VciUpdateActivity) flow.show(
                new Intent(RuntimeEnvironment.getApplication(), A1VciUpdateActivity.class));
        // Marstool.bin: a 64-byte head with the data's length and CRC-32 at 32 and 36 (least significant first).
        byte[] data = "V2.10\nadapter firmware".getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(data);
        ByteBuffer bin = ByteBuffer.allocate(64 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        bin.putInt(32, data.length).putInt(36, (int) crc.getValue()).position(64);
        bin.put(data);
        File zip = new File(AnimatorHelper.getUpdateZipPath(Communication.GetVciProductType()));
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("Marstool.bin"));
            out.write(bin.array());
        }
        new VciUpdateDownloadCallback(update, zip.getParent()).onSuccess(null);
        // The VCI restarts on the new firmware and links again.
        AppFlow.waitFor(20000, () -> "2.10".equals(AnimatorHelper.getCurrentVersion()) && !update.rebootPending
                && JNIConstant.VciStatus == 1);
    }
}
