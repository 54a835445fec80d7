/*
 * Binds the grid of CarDiagnoseListActivity and sends its item clicks to gvClick. The constructor
 * finds the grid by id, stores it in the activity's gridView field and attaches a listener that
 * passes the parent, view, position and id through unchanged. unbind does nothing, so the listener
 * stays attached.
 */
package com.syvilio.tabscanap.activity.disp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvilio.tabscana1.R;

public class CarDiagnoseListActivity_ViewBinding implements Unbinder {
  @UiThread
  public CarDiagnoseListActivity_ViewBinding(CarDiagnoseListActivity target, View source) {
    View view = Utils.findRequiredView(source, R.id.list_car_gv, "field 'gridView' and method 'gvClick'");
    target.gridView = Utils.castView(view, R.id.list_car_gv, "field 'gridView'", GridView.class);
    ((AdapterView<?>)view).setOnItemClickListener(new CarDiagnoseListActivity_ViewBinding.ItemClickListener(target));
  }

  /**
   * Holds the activity so that each tap calls straight back into it with the grid's own arguments.
   */
  public static final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final CarDiagnoseListActivity activity;

    public ItemClickListener(CarDiagnoseListActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.activity.gvClick(parent, view, position, id);
    }
  }

    @Override
    public void unbind() {
    }
}
