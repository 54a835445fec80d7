/*
 * RxJava consumer of a permission grant flag.
 */
package support;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the answer to a permission request made on opening a screen: the screen goes on either
 * way, and a refusal is pointed out with a toast.
 */
public final class PermissionResultConsumer implements Consumer<Boolean> {

    @Override
    public void accept(Boolean granted) {
        // Boolean.TRUE.equals treats null like a refusal, so a missing answer also shows the toast
        // and never unboxes into a NullPointerException.
        if (!Boolean.TRUE.equals(granted)) {
            CommonHelper.showToast(R.string.permission_error_msg);
        }
    }
}
