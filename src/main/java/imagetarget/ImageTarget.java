/*
 * Lets one kind of view be both created and filled from an image source of type T.
 */
package imagetarget;

import android.content.Context;
import android.widget.ImageView;

/**
 * Makes an image view and shows an image source of type T in it.
 */
public interface ImageTarget<T> {
    ImageView createView(Context context);

    void load(Context context, T imgSrc);
}
