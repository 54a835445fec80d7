/*
 * Item-click listener for the data stream list; its handler does nothing, so tapping a row has no
 * effect.
 */
package app.observer;

import android.view.View;
import android.widget.AdapterView;

/**
 * 数据流的ListItem OnClick
 */
public final class CarDispDataStreamItemListener implements AdapterView.OnItemClickListener
{
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // 暂时不开放此功能
	}
}
