/*
 * Walks one long backup-and-restore flow against a server started for the class. The test picks a
 * car, logs in, and registers a bonded Bluetooth device plus a saved BluetoothBean as the picked
 * VCI. It points engine.vehicle at a JSON resource and calls Communication.Entry. Adding a backup
 * leads to the backup page and then to the car dialog's confirm step, where choosing the car gives
 * it the engine's VIN. The reopened list is then restored from, and the test waits until the
 * vehicle's coding is back. After the test, the engine property and VciStatus are reset.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.ServerJobsTest;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.jni.diagnostic.so.Communication;
import com.syvilio.tabscanap.util.DatabaseManager;
import com.syvilio.tabscanap.util.FileUtils2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.core.CarSession;
import app.core.ProGoodsManager;
import app.dialog2.BaseDialog;
import engine.Vehicle;

/**
 * Backups: with the VCI plugged into the car, adding a backup fetches the car's coding file from the server, runs the
 * engine's backup and uploads it under the VIN the engine read, which the car chosen by brand, model and year takes
 * in the car dialog that opens for the VIN;
 * its backups then list the backup by its size, and tapping it restores it into the car.
 */
@RunWith(RobolectricTestRunner.class)
public class ProBackupRestoreTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServerForAllAddresses();
    }

    @After
    public void unplugVci() {
        // Clearing the property and setting VciStatus to 0 leave no vehicle and no link behind for
        // the next test.
        System.clearProperty("engine.vehicle");
        JNIConstant.VciStatus = 0;
    }

    /** Shows the engine's backup page, which the coding diagnosis opens once the server's coding file is in. */
    private static void backupPage(AppFlow flow) {
        Intent page = null;
        // Tries at most ten times, because the page starts only after the server's coding file
        // arrives; page stays null while nothing has started it.
        for (int i = 0; i < 10 && page == null; i++) page = AppFlow.started(ProAddBackupActivity.class);
        flow.show(page);
    }

    @Test
    public void backupIsAddedAndRestored() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // The databases folder is shared: no coding file is known to be in yet.
        DatabaseManager.getDaoSession().getBrandVerDao().deleteAll();
        // The car: picked on the Pro home by brand, model and year; then the user logs in.
        FragmentActivity main = (FragmentActivity) flow.show(new Intent(app, ProMainActivity.class));
        // The rows given are clicked in order: brand, then model, then year.
        ProBrandSelectTest.pickCar(main, "Ford", "Focus", "2019");
        CarInfo chosen = CarSession.instance.vehicleStore.carInfo;
        // The chosen car has no frame number yet, so the VIN it holds later can only have come
        // through the flow below.
        assertTrue(TextUtils.isEmpty(chosen.getFrameNumber()));
        ServerJobsTest.logIn(flow, "keeper@example.org");
        // The paired, picked VCI is plugged into the car and its link comes up.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The same address and name are used for the bonded device and for the saved bean, so both
        // describe one VCI.
        BluetoothDevice vci = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(vci).setName("A110000041100000");
        shadowOf(vci).setBondState(BluetoothDevice.BOND_BONDED);
        BluetoothBean picked = new BluetoothBean();
        picked.setName("A110000041100000");
        picked.setAddress(vci.getAddress());
        FileUtils2.saveBluetoothBean(picked);
        // getResource turns the classpath file into a filesystem path for the engine.vehicle
        // property.
        System.setProperty("engine.vehicle", getClass().getResource("/engine/coding-vehicle.json").getPath());
        // Entry is called last, once the device, the picked bean and the vehicle file are all in
        // place.
        Communication.Entry();

        ProGoodsIntent goods = new ProGoodsIntent();
        goods.setCarInfo(CarSession.instance.vehicleStore.carInfo);
        // The programming goods are passed because the backup screen lists backups for them.
        goods.setGoods(ProGoodsManager.INSTANCE.programmingGoods);
        ProBackupActivity backups = (ProBackupActivity) flow.show(
                new Intent(app, ProBackupActivity.class).putExtra("ProGoodsIntent", goods));
        backups.findViewById(R.id.add_backup).performClick();
        backupPage(flow);
        // The backup is kept under the VIN the engine read. The account keeps no car with it: the car dialog opens at
        // its confirm step for the VIN; the user chooses its brand, model and year there, and the car takes the VIN.
        AppFlow.waitFor(10000, () -> CarSession.instance.brandSelectDialog.confirmPage != null
                && CarSession.instance.brandSelectDialog.confirmPage.brandSelected);
        View confirm = CarSession.instance.brandSelectDialog.getWindow().getDecorView();
        // Taps in order: the brand label twice, the model label, the model, the year label, the
        // "2019 (K)" year row and confirm, settling after each so the next row is shown.
        for (String text : new String[] {"Ford", "Ford", app.getString(R.string.model), "Focus", app.getString(R.string.year), "2019 (K)", app.getString(R.string.define)}) {
            AppFlow.tap(confirm, text);
            AppFlow.settle();
        }
        // The VIN the engine reads from the vehicle file must end up on the car session.
        AppFlow.waitFor(10000, () -> "WF0XXXGCDX1234567".equals(CarSession.instance.getFrameNumber()));

        // The car's backups, opened again, list the backup by its size.
        goods.setCarInfo(CarSession.instance.vehicleStore.carInfo);
        Activity again = flow.show(new Intent(app, ProBackupActivity.class).putExtra("ProGoodsIntent", goods));
        RecyclerView list = again.findViewById(R.id.back_list);
        AppFlow.waitFor(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The saved coding is replaced, so only a real restore can bring the value back.
        String saved = Vehicle.current().coding;
        Vehicle.current().coding = "changed since";
        // The row is labelled with the UTF-8 byte size of the coding; for example, 2048 bytes
        // reads "2.00KB".
        AppFlow.tap(list, FileUtils2.formatFileSize(saved.getBytes(StandardCharsets.UTF_8).length));
        ((BaseDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        backupPage(flow);
        // The restore is done once the coding equals the saved text again, within 20000 ms.
        AppFlow.waitFor(20000, () -> saved.equals(Vehicle.current().coding));
    }
}
