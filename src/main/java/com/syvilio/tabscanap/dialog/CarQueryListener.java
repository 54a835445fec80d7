/*
 * Feeds the search box text into SelectCarDialog by setting its query field and calling
 * filterCars, which rebuilds the grouped car list.
 */
package com.syvilio.tabscanap.dialog;

import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

public final class CarQueryListener implements SearchView.OnQueryTextListener {
  public final SelectCarDialog dialog;

  public CarQueryListener(SelectCarDialog dialog) {
    this.dialog = dialog;
  }

  @Override
    public boolean onQueryTextSubmit(String query) {
      // 执行查询
      dialog.query = query;
      dialog.filterCars();// 执行过滤
        // Returning false keeps the SearchView's default submit behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
      // Typing alone never filters. Only a cleared box re-filters, so emptying the text brings
      // back the full list without a submit.
      if (TextUtils.isEmpty(newText)) {
        // 如果文本为空，清空查询
        dialog.query = "";
        dialog.filterCars();// 执行过滤
      }
        return false;
    }
}
