/*
 * Binds the FAQ RecyclerView into A1QuestionActivity's faqListview field by id and casts it to
 * RecyclerView.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

import ui.debounce.ViewFinder;

/**
 * A1常见问题界面
 * <p>
 */
public class A1QuestionActivity_ViewBinding extends A1BaseActivity_ViewBinding {

    @UiThread
    public A1QuestionActivity_ViewBinding(A1QuestionActivity target, View source) {
        super(target, source);

        target.faqListview = ViewFinder.castView(ViewFinder.findView(source, R.id.faq_listview, "field 'faqListview'"), R.id.faq_listview, "field 'faqListview'", RecyclerView.class);
    }
}
