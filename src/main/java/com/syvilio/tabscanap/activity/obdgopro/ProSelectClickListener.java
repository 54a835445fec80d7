/*
 * Click handler whose mode chooses between switching a question tab and moving an expert
 * selection, with target cast to the matching activity or adapter.
 */
package com.syvilio.tabscanap.activity.obdgopro;

import android.view.View;

import com.syvilio.tabscanap.adapter.obdgopro.ProDialogExpertSelectAdapter;

public final class ProSelectClickListener implements View.OnClickListener {
    // mode：0=切换问题页签 其它=切换选中专家
    public final int mode;
    public final Object target;
    public final int position;

    /**
     * Argument order is position, mode, target, which differs from the field order.
     */
    public ProSelectClickListener(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        int i2 = this.position;
        Object obj = this.target;
        switch (i) {
            case 0:
                ProQuestionActivity proQuestionActivity = (ProQuestionActivity) obj;
                // Sets tabIndex directly as well as moving the pager to the same position.
                proQuestionActivity.viewModel.tabIndex.setValue(i2);
                proQuestionActivity.binding.viewPager.setCurrentItem(i2);
                return;
            default:
                // 切换选中专家，刷新新旧两项
                ProDialogExpertSelectAdapter adapter = (ProDialogExpertSelectAdapter) obj;
                // Both old and new rows are redrawn: moving from 2 to 5 refreshes rows 2 and 5,
                // and clicking the selected row refreshes it twice.
                int oldSelected = adapter.selectedIndex;
                adapter.selectedIndex = i2;
                adapter.notifyItemChanged(oldSelected);
                adapter.notifyItemChanged(adapter.selectedIndex);
                return;
        }
    }
}
