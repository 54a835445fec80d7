/*
 * ListView that always reports move events as handled.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class DataStreamListView extends ListView {

    public DataStreamListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public DataStreamListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public DataStreamListView(Context context) {
        super(context);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 滑动事件始终视为已消费
                super.onTouchEvent(ev);
                return true;
        }
        return super.onTouchEvent(ev);
    }

}
