/*
 * Builds two FAQ entries of one type, passes them to the question list screen as the 'faqlist'
 * extra, and checks that the type name and a question are shown.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.net.FAQGroupBean;

import java.util.ArrayList;
import java.util.List;

/** Questions: a question type opens with its name as title and its questions listed. */
@RunWith(RobolectricTestRunner.class)
public class ProQuestionListTest {
    @Test
    public void typeShowsItsQuestions() {
        Application app = RuntimeEnvironment.getApplication();
        // Both entries share the id "1" and the name "Connection", so the list holds one type, and
        // its name is expected among the texts.
        ArrayList<FAQGroupBean> faqs = new ArrayList<>();
        faqs.add(new FAQGroupBean("1", "Connection", "The adapter is not found", "Turn the ignition on."));
        faqs.add(new FAQGroupBean("1", "Connection", "Bluetooth drops", "Keep the phone near the adapter."));
        // An ArrayList is passed, so the extra goes as a Serializable under the key 'faqlist'.
        Intent intent = new Intent(app, ProQuestionListActivity.class).putExtra("faqlist", faqs);
        Activity list = new AppFlow(null).show(intent);
        List<String> texts = AppFlow.texts(list);
        assertTrue(texts.toString(), texts.contains("Connection"));
        assertTrue(texts.toString(), texts.contains("The adapter is not found"));
    }
}
