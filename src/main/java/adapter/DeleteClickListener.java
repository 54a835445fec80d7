/*
 * Turns a tap on an uninstall button into a DeleteBean event carrying the row position, the
 * brand's name in the session language and the brand's path.
 */
package adapter;

import android.view.View;

import com.syvilio.tabscanap.bean.event.DeleteBean;
import com.syvilio.tabscanap.bean.normal.CarBrand;
import com.syvilio.tabscanap.util.MiscUtils;
import com.syvilio.tabscanap.util.SessionUtil;
import eventbus.EventBusHelper;

public final class DeleteClickListener implements View.OnClickListener {

    public final CarBrand brand;
    public final int position;

    public DeleteClickListener(int position, CarBrand brand) {
        this.position = position;
        this.brand = brand;
    }

    @Override
    public void onClick(final View v) {
        if (MiscUtils.isFastClickWithin(500L)) {
            return;
        }
        // The name is looked up with the lower-cased session language, the same way
        // AppStoreAdapter picks the row title.
        String language=SessionUtil.getDefaultLanguage().toLowerCase();
        String name = brand.getName(language);
        String sdkVersion = brand.getPath();
        EventBusHelper.getInstance().post(new DeleteBean(position,null, name, sdkVersion));
    }
}
