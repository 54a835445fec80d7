/*
 * Binds three views from the LocalDiagActivity layout to the activity's fields and sends clicks
 * and text edits on the search box back to activity methods. The constructor finds each view by id
 * in the source view, casts it to the expected widget type and assigns it. The two nested classes
 * each hold the activity and forward one kind of event to it. unbind does nothing, so the
 * listeners stay attached for as long as the views exist.
 */
package com.syvilio.tabscanap.activity.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class LocalDiagActivity_ViewBinding implements Unbinder {
  @UiThread
  public LocalDiagActivity_ViewBinding(LocalDiagActivity target, View source) {
    target.mListApp = Utils.castView(Utils.findRequiredView(source, R.id.list_app, "field 'mListApp'"), R.id.list_app, "field 'mListApp'", RecyclerView.class);
    target.mDiagList = Utils.castView(Utils.findRequiredView(source, R.id.diag_list, "field 'mDiagList'"), R.id.diag_list, "field 'mDiagList'", LinearLayout.class);
    // The search view is looked up once and used for the field, the click listener and the text
    // watcher; the description names all three bindings, so a missing id error mentions each one.
    View view = Utils.findRequiredView(source, R.id.app_search, "field 'searchEdit', method 'searchClick', and method 'searchTextChanged'");
    target.searchEdit = Utils.castView(view, R.id.app_search, "field 'searchEdit'", EditText.class);
    view.setOnClickListener(new LocalDiagActivity_ViewBinding.SearchClickListener(target));
    LocalDiagActivity_ViewBinding.SearchTextWatcher watcher = new LocalDiagActivity_ViewBinding.SearchTextWatcher(target);
    ((TextView)view).addTextChangedListener(watcher);
  }

  public static final class SearchClickListener extends DebouncingOnClickListener {
    private final LocalDiagActivity activity;

    public SearchClickListener(LocalDiagActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      this.activity.searchClick(view);
    }
  }

  public static final class SearchTextWatcher implements TextWatcher {
    private final LocalDiagActivity activity;

    public SearchTextWatcher(LocalDiagActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // Each change passes the current text, cast to Editable, to searchTextChanged. The before
      // and after callbacks are left empty, so this is the only path that reaches the activity.
      this.activity.searchTextChanged(Utils.castParam(text, "onTextChanged", 0, "searchTextChanged", 0, Editable.class));
    }
  }

    @Override
    public void unbind() {
    }
}
