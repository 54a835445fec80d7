/*
 * Fills ProAddBackupActivity's view fields from the inflated layout: two parallel blocks, each
 * with a hint title, second hint line, hint text, retry button, progress indicator and status
 * text. Each view is found by id in source and cast to the field's type, either TextView or
 * CircularProgressIndicator. The two retry views also get listeners, RetryOneClickListener and
 * RetryTwoClickListener, and both of those end in the activity's onRetryClick.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.obdgo.A1BaseActivity_ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ui.debounce.ViewFinder;

public class ProAddBackupActivity_ViewBinding extends A1BaseActivity_ViewBinding {
    @UiThread
    public ProAddBackupActivity_ViewBinding(ProAddBackupActivity target, View source) {
        // The base binding runs first, so the base class's views are bound before these fields are
        // filled.
        super(target, source);
        target.textHintOne = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_hint_one, "field 'textHintOne'"), R.id.text_hint_one, "field 'textHintOne'", TextView.class);
        // A retry view is looked up once and kept in view, so the same object is stored in the
        // field and given the click listener; the description string names both of those uses.
        View view = ViewFinder.findRequiredView(source, R.id.retry_one, "field 'retryOne' and method 'onRetryClick'");
        target.retryOne = ViewFinder.castView(view, R.id.retry_one, "field 'retryOne'", TextView.class);
        view.setOnClickListener(new RetryOneClickListener(target));
        target.textHintTwo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_hint_two, "field 'textHintTwo'"), R.id.text_hint_two, "field 'textHintTwo'", TextView.class);
        // view is reused for the second retry button; the first button keeps its listener because
        // that was attached before the variable was overwritten.
        view = ViewFinder.findRequiredView(source, R.id.retry_two, "field 'retryTwo' and method 'onRetryClick'");
        target.retryTwo = ViewFinder.castView(view, R.id.retry_two, "field 'retryTwo'", TextView.class);
        view.setOnClickListener(new RetryTwoClickListener(target));
        // From here on the views are bound as fields only, with no listeners.
        target.progressOne = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.progress_one, "field 'progressOne'"), R.id.progress_one, "field 'progressOne'", CircularProgressIndicator.class);
        target.textOne = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_one, "field 'textOne'"), R.id.text_one, "field 'textOne'", TextView.class);
        target.progressTwo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.progress_two, "field 'progressTwo'"), R.id.progress_two, "field 'progressTwo'", CircularProgressIndicator.class);
        target.textTwo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_two, "field 'textTwo'"), R.id.text_two, "field 'textTwo'", TextView.class);
        target.hintOneTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hint_one_title, "field 'hintOneTitle'"), R.id.hint_one_title, "field 'hintOneTitle'", TextView.class);
        target.hintOneSecond = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hint_one_second, "field 'hintOneSecond'"), R.id.hint_one_second, "field 'hintOneSecond'", TextView.class);
        target.hintTwoTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hint_two_title, "field 'hintTwoTitle'"), R.id.hint_two_title, "field 'hintTwoTitle'", TextView.class);
        target.hintTwoSecond = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hint_two_second, "field 'hintTwoSecond'"), R.id.hint_two_second, "field 'hintTwoSecond'", TextView.class);
    }
}
