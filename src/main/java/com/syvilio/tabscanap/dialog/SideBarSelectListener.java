package com.syvilio.tabscanap.dialog;

import com.syvilio.tabscanap.widget.hardcustom.SideBar;

// 右侧索引线点击选中事件回调
public final class SideBarSelectListener implements SideBar.OnStrSelectCallBack {
  public final SelectCarDialog dialog;

  public SideBarSelectListener(SelectCarDialog dialog) {
    this.dialog = dialog;
  }


}
