package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.widget.simplecustom.AccRoundView;

/**
 * Acceleration tests: the choice screen opens with its title and its view model in place; the
 * test screens' gauge puts an acceleration of 1 g on its outer ring.
 */
@RunWith(RobolectricTestRunner.class)
public class ProAccChooseTest {
    @Test
    public void choiceScreenOpens() {
        Application app = RuntimeEnvironment.getApplication();
        ProAccChooseActivity choose = (ProAccChooseActivity) new AppFlow(null).show(new Intent(app, ProAccChooseActivity.class));
        assertNotNull(choose.viewModel);
        assertTrue(AppFlow.texts(choose).toString(), AppFlow.texts(choose).contains(app.getString(R.string.acc_model_choose)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gaugeShowsOneGOnItsOuterRing() {
        AccRoundView gauge = new AccRoundView(RuntimeEnvironment.getApplication());
        gauge.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        gauge.layout(0, 0, 300, 300);
        gauge.setValue(1f);
        Bitmap drawn = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        gauge.draw(new Canvas(drawn));
        // The outer ring runs through y = 250 below the centre; the dot sits on it.
        assertEquals(Integer.toHexString(Color.parseColor("#E4CD00")), Integer.toHexString(drawn.getPixel(150, 250)));
    }
}
