/*
 * Contract for a banner page holder: create the page view once, then bind each page's data to it.
 */
package banner;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and shows a page's data in it.
 */
public interface Holder<T> {
    View createImageView(Context context);

    void displayImage(Context context, Object data);
}
