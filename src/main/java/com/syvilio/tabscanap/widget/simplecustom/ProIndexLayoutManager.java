/*
 * Grid layout manager whose first item fills a whole row while every other item takes one span.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

//专业诊断首项item宽霸占整个view
public class ProIndexLayoutManager extends GridLayoutManager {
    public ProIndexLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setSpanSizeLookup(new IndexSpanSizeLookup());
    }

    @Override
    public final int findFirstVisibleItemPosition() {
        return super.findFirstVisibleItemPosition();
    }

    public final class IndexSpanSizeLookup extends SpanSizeLookup {

        @Override
        public final int getSpanSize(int position) {
            // With 3 spans, item 0 sits alone in row 0 and items 1 to 3 share row 1. getSpanCount
            // is read on each call, so the first item still fills the row if the span count
            // changes later.
            if (position > 0) {//除了0以外，其他的item都占1个单位空间
                return 1;
            } else {
                return getSpanCount();//position为0时，独占整行
            }
        }
    }
}
