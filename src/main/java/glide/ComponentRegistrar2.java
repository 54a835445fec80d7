package glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * An interface for modules that register components in a {@link Registry}.
 * <p>
 * 向{@link Registry}注册组件的模块接口
 */
@Deprecated
public interface ComponentRegistrar2 {
    /**
     * Registers components in the given {@link Registry}.
     * <p>
     * 在给定的{@link Registry}中注册组件
     */
    void registerComponents(@NonNull Context context, @NonNull Glide glide,
                            @NonNull Registry registry);
}
