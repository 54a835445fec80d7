/*
 * Click listener for a photo cell's image; it posts a CameraEventBean with code 2 and the cell
 * position, so receivers tell it apart from code 3.
 */
package adapter;

import android.view.View;

import com.syvilio.tabscanap.bean.event.CameraEventBean;
import eventbus.EventBusHelper;

public final class CameraPreviewListener implements View.OnClickListener {

    public CameraPreviewListener(int position) {
        this.position = position;
    }

    public final int position;

    @Override
    public final void onClick(final View v) {
        EventBusHelper.getInstance().post(new CameraEventBean(2, position));
    }

}
