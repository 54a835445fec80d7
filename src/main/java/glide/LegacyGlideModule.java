package glide;

/**
 * A module named in the manifest's meta-data and created by {@link ModuleLoader}; it registers
 * components.
 */
@Deprecated
public interface LegacyGlideModule extends ComponentRegistrar2 {
}
