package com.syvilio.tabscanap.activity.insure;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.activity.custom.CustomMainActivity;
import com.syvilio.tabscanap.util.AppPreferences;

import ocrserver.OcrServer;

/**
 * Insurance check from the custom edition's start: the home's start button, the mileage, the licence card shot and
 * read, then the diagnosis choice; the card screen's enter-by-hand button opens the edit-card screen, whose OK goes on to
 * the diagnosis choice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = YuvJpegShadow.class)
public class InsureStartTest {

    @After
    public void stop() {
        OcrServer.stop();
        AppPreferences.setLoginState(false);
    }

    @Test
    public void cardReadLeadsToDiagnosisChoiceAndEditCard() throws Exception {
        System.setProperty("ocr.url", OcrServer.start());
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        AppPreferences.setLoginState(true);
        Activity home = flow.show(new Intent(app, CustomMainActivity.class));
        AppFlow.tap(home, app.getString(R.string.custom_insure_start));
        Activity mileage = flow.show(flow.nextStarted());
        assertEquals(InsureMileageInputActivity.class, mileage.getClass());
        ((EditText) mileage.findViewById(R.id.ed_input)).setText("12000");
        AppFlow.tap(mileage, app.getString(R.string.define));
        Activity select = flow.show(flow.nextStarted());
        AppFlow.tap(select, app.getString(R.string.insure_shoot_card));
        Activity card = flow.show(flow.nextStarted());
        assertEquals(InsureShootCardActivity.class, card.getClass());

        TextView vin = card.findViewById(R.id.ocr_vin);
        InsureShootTest.shoot(card, R.id.insure_take, "粤B12345", "1HGCM82633A004352");
        AppFlow.waitFor(15000, () -> vin.length() > 0);
        assertEquals("粤B12345", ((TextView) card.findViewById(R.id.ocr_plate)).getText().toString());
        AppFlow.settle();
        AppFlow.tap(card, app.getString(R.string.define));
        Intent choice = AppFlow.started(InsureDiagSelectActivity.class);
        assertEquals("1HGCM82633A004352", choice.getStringExtra("insure_vin"));

        AppFlow.tap(card, app.getString(R.string.insure_jump));
        Intent edit = AppFlow.started(InsureEditCardActivity.class);
        assertEquals("粤B12345", edit.getStringExtra("insure_plate"));
        Activity editCard = flow.show(edit);
        AppFlow.tap(editCard, app.getString(R.string.define));
        assertEquals("1HGCM82633A004352", AppFlow.started(InsureDiagSelectActivity.class).getStringExtra("insure_vin"));
    }
}
