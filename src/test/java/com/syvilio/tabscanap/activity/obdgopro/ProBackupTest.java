/*
 * Tests the backup list and the login gate for adding a backup. The open helper selects a car with
 * a frame number, settles so the goods reload, and shows the backup screen with a ProGoodsIntent
 * built from that car. The first test registers and logs in through the repositories, polling the
 * server for the code it sent. It records a backup through BackupUploader and then checks the
 * listed row and the restore dialog, whose confirm sets JNIConstant.restoreUrl. The second test
 * never logs in, so the add button must start the login screen.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.util.AppPreferences;
import com.syvilio.tabscanap.activity.obdgo.A1LoginOrRegisterActivity;
import com.syvilio.tabscanap.bean.diag.CDispBackupBeanEvent;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

import java.io.IOException;

import app.core.BackupUploader;
import app.core.CarSession;
import app.core.LoginRepo;
import app.core.ProGoodsManager;
import app.core.RegisterRepository;
import app.dialog2.BaseDialog;
import server.ApiServer;

/** Backups: a backup saved for the car is listed and tapping it asks to restore it; adding one needs a login. */
@RunWith(RobolectricTestRunner.class)
public class ProBackupTest {
    @BeforeClass
    public static void startServer() throws IOException {
        AppFlow.startServer();
    }

    /** The backup screen for the chosen car, opened as the index opens it. */
    private static ProBackupActivity open(AppFlow flow) {
        CarInfo car = new CarInfo();
        car.setBrand("Ford");
        car.setCarMode("Focus");
        car.setYear("2018");
        // This frame number equals the VIN_CODE the first test records its backup under.
        car.setFrameNumber("WF0XXXGCDX1234567");
        CarSession.instance.vehicleStore.selectCar(car);
        // Choosing the car reloads the goods: the programming goods are the ones backups belong to.
        AppFlow.settle();
        ProGoodsIntent intent = new ProGoodsIntent();
        intent.setCarInfo(car);
        intent.setGoods(ProGoodsManager.INSTANCE.programmingGoods);
        return (ProBackupActivity) flow.show(new Intent(RuntimeEnvironment.getApplication(), ProBackupActivity.class)
                .putExtra("ProGoodsIntent", intent));
    }

    @Test
    public void savedBackupIsListedAndRestoreAsks() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        flow.show(new Intent(app, ProLoginActivity.class));
        RegisterRepository.getInstance().sendVerificationCode("keeper@example.org", false);
        // Polls up to 20 settles until the server has recorded a code sent to the address, which
        // register then uses.
        for (int i = 0; i < 20 && ApiServer.sentCode("keeper@example.org") == null; i++) AppFlow.settle();
        RegisterRepository.getInstance().register("keeper@example.org", ApiServer.sentCode("keeper@example.org"), "secret1", "", false);
        // The server uses the code up once the account is made.
        for (int i = 0; i < 10 && ApiServer.sentCode("keeper@example.org") != null; i++) AppFlow.settle();
        LoginRepo.getInstance().login("keeper@example.org", "secret1");
        // Up to ten settles until the login answer marks the app as logged in.
        for (int i = 0; i < 10 && !AppPreferences.isLoggedIn(); i++) AppFlow.settle();
        AppFlow.settle();
        // The add screen records the uploaded backup against the car the diagnosis read.
        JNIConstant.VIN_CODE = "WF0XXXGCDX1234567";
        CDispBackupBeanEvent made = new CDispBackupBeanEvent();
        made.setBackUrl("files/backup/ecu.bin");
        // A size of 2048 bytes is what makes the row read "2.00KB" below, since 2048 / 1024 =
        // 2.00.
        made.setSize(2048);
        BackupUploader.Holder.INSTANCE.submitBackup(made);
        AppFlow.settle();

        ProBackupActivity backups = open(flow);
        RecyclerView list = backups.findViewById(R.id.back_list);
        // The adapter is set only once the list request answers, so up to five settles are given.
        for (int i = 0; i < 5 && list.getAdapter() == null; i++) AppFlow.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        // The row shows the backup's size.
        AppFlow.tap(list, "2.00KB");
        BaseDialog ask = (BaseDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.backup_recovery_hint), ask.contentText.getText().toString());
        ask.confirmButton.performClick();
        // Confirming hands the backup's URL to JNIConstant.restoreUrl.
        assertEquals("files/backup/ecu.bin", JNIConstant.restoreUrl);
    }

    @Test
    public void addingLoggedOutOpensLogin() {
        AppFlow flow = new AppFlow(null);
        // click is true only when the add label was found, and no login is made in this test.
        assertTrue(AppFlow.click(open(flow).getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.pro_backup_add)));
        assertEquals(A1LoginOrRegisterActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
    }
}
