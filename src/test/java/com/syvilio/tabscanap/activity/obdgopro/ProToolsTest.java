/*
 * Checks that the tools screen reached from the Mine tab lists the code lookup and the lamp tools.
 * It also holds fromMineTab, the path to any Mine tab tile, which ProPointsTest uses as well.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertEquals;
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

/** Pro tools: the Mine tab's tools tile opens the tools screen, which lists the code lookup and the warning lamps. */
@RunWith(RobolectricTestRunner.class)
public class ProToolsTest {
    @Test
    public void toolsAreListed() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        // fromMineTab returns the intent the tile started, which show then opens.
        Activity tools = flow.show(fromMineTab(flow, app.getString(R.string.main_tools), ProToolsActivity.class));
        List<String> texts = AppFlow.texts(tools);
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.tools_pcbu)));
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.tools_lamp)));
    }

    /** The Pro main screen's Mine tab, then the tile with the words; the screen it starts. */
    static Intent fromMineTab(AppFlow flow, String tile, Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        ProMainActivity main = (ProMainActivity) flow.show(new Intent(app, ProMainActivity.class));
        // The Mine tab is tapped by its title and settled, so its tiles are laid out before one is
        // clicked.
        AppFlow.tap(main, app.getString(R.string.mine_title));
        AppFlow.settle();
        // The tile's click must succeed for the flow to go on, or the assertion fails here.
        assertTrue(AppFlow.click(main.getWindow().getDecorView(), tile));
        Intent intent = flow.nextStarted();
        // Only the class name of the started intent is checked; it is returned so the caller
        // decides when to open the screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
