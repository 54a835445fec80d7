/*
 * Base for Glide modules: it inherits the empty registerComponents and adds an empty initialize,
 * so subclasses override only the hooks they use.
 */
package glide;

import com.syvilio.tabscanap.config.SyvilioAppGlideModule;

/**
 * Base module that combines {@link BaseRegistrar} with a no-op {@link Initializable}.
 * <p>
 * 组合了{@link BaseRegistrar}和空实现的{@link Initializable}的基础模块
 */
public abstract class AbstractGlideModule extends BaseRegistrar implements Initializable {
    /**
     * Manifest parsing stays enabled for every module except {@link SyvilioAppGlideModule}.
     * <p>
     * 除{@link SyvilioAppGlideModule}外，默认启用清单解析。
     */
    @SuppressWarnings("deprecation")
    public boolean isManifestParsingEnabled() {
        // instanceof also matches subclasses of that module, so they too report false.
        return !(this instanceof SyvilioAppGlideModule);
    }

    /**
     * This method is a no-op by default.
     * <p>
     * 此方法默认情况下是一个不执行任何操作。
     */
    @Override
    public void initialize() {
        // Do nothing.
    }
}
