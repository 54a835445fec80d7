/*
 * Tests of the expert coding screens. expertMode opens ProExpertActivity with a car and a goods.
 * In two of the tests a separate thread plays the coding engine: it fills a page through the
 * CDispListExpert or CDispInputExpert statics and waits in Show until the screen answers.
 * Meanwhile the test thread shows the screen that was started and taps it. isDiagnosticExit is set
 * to false before that thread starts. Results pass back through arrays, which the test reads after
 * settling or after joining the thread.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.intent.ProGoodsIntent;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.bean.net.ProGoods;
import com.syvilio.tabscanap.jni.diagnostic.CDispInputExpert;
import com.syvilio.tabscanap.jni.diagnostic.CDispListExpert;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;

import app.dialog2.BaseDialog;

/**
 * Experts: the expert mode asks a logged-out user to log in; in the guided coding the expert list
 * sends back a value chosen from its choices and one typed in, and an empty entry gets its message; the app opens
 * the expert list and input screens for the engine's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ProExpertTest {
    /** The expert mode screen, opened for the coaching goods and the chosen car as the index opens it. */
    private static ProExpertActivity expertMode(AppFlow flow) {
        CarInfo car = new CarInfo();
        car.setBrand("Ford");
        car.setCarMode("Focus");
        car.setYear("2018");
        ProGoods goods = new ProGoods();
        goods.setGoodsId("G1004");
        ProGoodsIntent intent = new ProGoodsIntent();
        intent.setCarInfo(car);
        intent.setGoods(goods);
        // The screen reads its goods and car from the ProGoodsIntent extra under this key, just as
        // the coding goods page does.
        return (ProExpertActivity) flow.show(new Intent(RuntimeEnvironment.getApplication(), ProExpertActivity.class)
                .putExtra("ProGoodsIntent", intent));
    }

    @Test
    public void loggedOutExpertModeAsksToLogIn() {
        AppFlow flow = new AppFlow(null);
        TextView bottom = expertMode(flow).findViewById(R.id.bottom_fun);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login), bottom.getText().toString());
        // While logged out, the bottom button starts the login screen instead of the expert run.
        bottom.performClick();
        assertEquals(ProLoginActivity.class.getName(), flow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void expertListSendsChosenAndTypedValues() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The arrays let the engine thread's lambda hand results back to the test thread.
        int[] flags = new int[2];
        String[] values = new String[2];
        // The coding engine's side: one list page, shown until both entries are answered.
        Thread engine = new Thread(() -> {
            // Every call uses the same first argument, 7, so all of them build and show one page.
            CDispListExpert.setData(7);
            CDispListExpert.InitData(7, "Injector coding", 0, false);
            // The first item has the choices A and B with A as default, so tapping it opens a
            // choice list.
            CDispListExpert.AddItems(7, "Injector class", "A", "Injector class", new Object[]{"A", "B"});
            // The second item has no choices and an empty default, so it has to be typed.
            CDispListExpert.AddItems(7, "Injector 1 code", "", "Injector 1 code", new Object[0]);
            // The page is shown twice, once per answer, and each Show result is kept so the last
            // assertion can compare the two rounds.
            flags[0] = CDispListExpert.Show(7);
            values[0] = CDispListExpert.GetOneEditValue(7, 0);
            flags[1] = CDispListExpert.Show(7);
            values[1] = CDispListExpert.GetOneEditValue(7, 1);
        });
        // The expert coding run started from the expert mode screen: its pages wait for the screens.
        AppFlow flow = new AppFlow(null);
        expertMode(flow);
        // Set before the engine thread starts, so the thread never sees a value left by an earlier
        // test.
        JNIConstant.isDiagnosticExit = false;
        engine.start();
        // The first page the engine shows starts the list screen, which the test thread has to
        // create itself.
        Activity shown = flow.show(flow.nextStarted());
        assertEquals(ProExpertListActivity.class, shown.getClass());
        ProExpertListActivity list = (ProExpertListActivity) shown;
        assertEquals("Injector coding", list.headerBinding.titleText.getText().toString());
        RecyclerView rows = list.binding.expertList;

        rows.getChildAt(0).performClick();
        AppFlow.settle();
        RecyclerView choices = list.selectDialog.binding.expertSelectList;
        // Index 1 of the choices A and B is B, which the engine should read back as the first
        // value.
        choices.getChildAt(1).performClick();
        list.selectDialog.binding.singleButton.performClick();
        // Settles up to five times while the engine thread has not yet written the first value.
        for (int i = 0; i < 5 && values[0] == null; i++) AppFlow.settle();
        assertEquals("B", values[0]);

        rows.getChildAt(1).performClick();
        BaseDialog ask = (BaseDialog) ShadowDialog.getLatestDialog();
        // Confirming with nothing typed must show the not-input toast, and the dialog must stay
        // open for the code typed next.
        ask.confirmButton.performClick();
        AppFlow.settle();
        assertEquals(app.getString(R.string.dispinput_not_input), ShadowToast.getTextOfLatestToast());
        ask.inputField.setText("C4F2A1");
        ask.confirmButton.performClick();
        // Waits at most 10 s for the engine to read the typed code and end.
        engine.join(10_000);
        assertEquals("C4F2A1", values[1]);
        // The two Show calls return different results, one for the choice and one for the typed
        // value.
        assertTrue(flags[0] != flags[1]);
    }
    @Test
    public void expertInputSendsTheTypedCode() throws InterruptedException {
        String[] value = new String[1];
        // The coding engine asks for an injector code on an input page with one button.
        Thread engine = new Thread(() -> {
            CDispInputExpert.setData(8);
            CDispInputExpert.InitDataOneEdit(8, "Injector 1 code", 0);
            // The eight-character default is what the typed text is laid over.
            CDispInputExpert.AddItems(8, "Cylinder 1", "00000000");
            CDispInputExpert.AddButtonFree(8, "Write");
            CDispInputExpert.Show(8);
            value[0] = CDispInputExpert.GetOneEditValue(8, 0);
        });
        AppFlow flow = new AppFlow(null);
        expertMode(flow);
        JNIConstant.isDiagnosticExit = false;
        engine.start();
        Activity shown = flow.show(flow.nextStarted());
        assertEquals(ProExpertInputActivity.class, shown.getClass());
        ProExpertInputActivity input = (ProExpertInputActivity) shown;
        assertEquals("Injector 1 code", input.headerBinding.titleText.getText().toString());
        EditText first = input.binding.expertInputList.getChildAt(0).findViewById(R.id.expert_ed1);
        // The field is focused first, as a user's typing would be, before the text is set.
        first.requestFocus();
        first.setText("C4F2");
        input.binding.expertBtnList.getChildAt(0).performClick();
        engine.join(10_000);
        // The four typed characters replace the first four of the default 00000000 and the other
        // four are kept, so C4F2 comes back as C4F20000.
        assertEquals("C4F20000", value[0]);
    }
}
