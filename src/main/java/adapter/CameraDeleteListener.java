/*
 * Click listener for a photo cell's delete button; it posts a CameraEventBean with code 3 and the
 * cell position on the event bus.
 */
package adapter;

import android.view.View;

import com.syvilio.tabscanap.bean.event.CameraEventBean;
import eventbus.EventBusHelper;

public final class CameraDeleteListener implements View.OnClickListener {

    public CameraDeleteListener(int position) {
        this.position = position;
    }

    public final int position;

    @Override
    public final void onClick(final View v) {
        EventBusHelper.getInstance().post(new CameraEventBean(3, position));
    }

}
