package com.syvilio.tabscanap.dialog;

import com.syvilio.tabscanap.widget.hardcustom.SideBar;

// 右侧索引线点击选中事件回调
public final class SideBarSelectListener implements SideBar.OnStrSelectCallBack {
  public final SelectCarDialog dialog;

  public SideBarSelectListener(SelectCarDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Scrolls the car list to the group of the letter touched on the index bar.
   */
  @Override
  public void onSelectStr(int index, String selectStr) {
    for (int i = 0; i < dialog.items.size(); i++) {
      if (dialog.items.get(i).isNoBean() && selectStr.equals(dialog.items.get(i).getGroup())) {
        dialog.scrollIndex = i;
        ((androidx.recyclerview.widget.LinearLayoutManager) dialog.recyclerView.getLayoutManager())
            .scrollToPositionWithOffset(i, 0);
        return;
      }
    }
  }
}
