package glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Base class whose {@link #registerComponents} does nothing, so subclasses only override what they need.
 * <p>
 * registerComponents默认为空实现的基础类
 */

public abstract class BaseRegistrar implements ComponentRegistrar2 {
    /**
     * This method is a no-op by default.
     * <p>
     * 此方法默认情况下是一个不执行任何操作。
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // Do nothing by default.
    }
}
