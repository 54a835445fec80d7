package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

import java.util.List;

/** Pro tools: the tools screen lists the code lookup and the warning lamps. */
@RunWith(RobolectricTestRunner.class)
public class ProToolsTest {
    @Test
    public void toolsAreListed() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity tools = flow.show(new Intent(app, ProToolsActivity.class));
        List<String> texts = AppFlow.texts(tools);
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.tools_pcbu)));
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.tools_lamp)));
    }
}
