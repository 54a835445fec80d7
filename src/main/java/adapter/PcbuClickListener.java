/*
 * Posts a PcbuEventBean with the clicked position on the event bus. StringArrayAdapter attaches
 * one to each row label.
 */
package adapter;

import android.view.View;

import com.syvilio.tabscanap.bean.event.PcbuEventBean;
import eventbus.EventBusHelper;

public final class PcbuClickListener implements View.OnClickListener {

    public final int position;

    public PcbuClickListener(int position) {
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        EventBusHelper.getInstance().post(new PcbuEventBean(position));
    }
}
