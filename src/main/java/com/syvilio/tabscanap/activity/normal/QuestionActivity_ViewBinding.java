/*
 * Looks up the required faq_listview view under the given root and assigns it to the activity's
 * faqListview as an ExpandableListView; a missing id or another view type throws, naming the
 * field.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class QuestionActivity_ViewBinding implements Unbinder {

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
        target.faqListview = Utils.castView(Utils.findRequiredView(source, R.id.faq_listview, "field 'faqListview'"), R.id.faq_listview, "field 'faqListview'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
    }
}
