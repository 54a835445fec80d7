/*
 * Wires the views of a PCBUActivity layout to the activity: the constructor finds each required
 * view under source, casts it to its field type and stores it on target, then attaches debouncing
 * click listeners that forward to target's handlers. Butterknife throws if a view is missing from
 * the layout or has the wrong type, so the layout and these ids must stay in step. Twenty-four key
 * views all forward to the single onViewClicked. unbind does nothing, so fields and listeners stay
 * set for the life of the views.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class PCBUActivity_ViewBinding implements Unbinder {
  /**
   * Runs on the main thread after the layout exists, since every lookup goes through source;
   * target is final because each anonymous listener captures it and calls back into it on click.
   */
  @UiThread
  public PCBUActivity_ViewBinding(final PCBUActivity target, View source) {
    // The description string only goes into the exception message when the id is absent or the
    // view is not an EditText; it does not affect binding.
    target.pcbuEdt = Utils.castView(Utils.findRequiredView(source, R.id.pcbu_edt, "field 'pcbuEdt'"), R.id.pcbu_edt, "field 'pcbuEdt'", EditText.class);
    target.searchResult = Utils.castView(Utils.findRequiredView(source, R.id.search_result, "field 'searchResult'"), R.id.search_result, "field 'searchResult'", TextView.class);
    // The search icon is both a field and a click source, so it is looked up once and the same
    // view is cast and given its listener.
    View view = Utils.findRequiredView(source, R.id.pcbu_search_iv, "field 'pcbuSearchIv' and method 'onSearchClick'");
    target.pcbuSearchIv = Utils.castView(view, R.id.pcbu_search_iv, "field 'pcbuSearchIv'", ImageView.class);
    // Butterknife's debouncing listener drops a click that arrives before the main thread's next
    // pass once any debouncing listener has fired, so a fast double tap calls onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick(v);
      }
    });
    target.pcPcbuView = Utils.castView(Utils.findRequiredView(source, R.id.pc_pcbu_view, "field 'pcPcbuView'"), R.id.pc_pcbu_view, "field 'pcPcbuView'", LinearLayout.class);
    target.pc0123View = Utils.castView(Utils.findRequiredView(source, R.id.pc_0123_view, "field 'pc0123View'"), R.id.pc_0123_view, "field 'pc0123View'", LinearLayout.class);
    target.pcOthView = Utils.castView(Utils.findRequiredView(source, R.id.pc_oth_view, "field 'pcOthView'"), R.id.pc_oth_view, "field 'pcOthView'", LinearLayout.class);
    // The delete icon has no field; the lookup result is used only to attach the listener, so the
    // activity cannot reach this view through a bound field.
    Utils.findRequiredView(source, R.id.pcbu_del_iv, "method 'onDelClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelClick(v);
      }
    });
    // From here on every key view routes to the same onViewClicked(v), and the passed view is the
    // only thing that tells the handler which key was pressed.
    Utils.findRequiredView(source, R.id.pc_p, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_c, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_b, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_u, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The digit keys pc_0 to pc_3 use ids separate from pc_p, pc_c, pc_b and pc_u, yet share the
    // same handler.
    Utils.findRequiredView(source, R.id.pc_0, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_1, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_2, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_3, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pc_oth0 through pc_oth9 and then pc_othA through pc_othF add sixteen more keys, each bound
    // the same way; removing any of these ids from the layout makes this constructor throw.
    Utils.findRequiredView(source, R.id.pc_oth0, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_oth1, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_oth2, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_oth3, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_oth4, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_oth5, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_oth6, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_oth7, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_oth8, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_oth9, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_othA, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_othB, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_othC, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_othD, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.pc_othE, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The constructor stops at the first missing id, so any fields and listeners after that point
    // stay unset.
    Utils.findRequiredView(source, R.id.pc_othF, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls no fields and removes no listeners, so after unbinding target still holds its views and
   * clicks still reach its handlers.
   */
  @Override
  public void unbind() {
  }
}
