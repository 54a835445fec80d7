/*
 * Loads a legacy Glide module by class name. The class is found, built through its no-argument
 * constructor and checked to be a LegacyGlideModule, and each failure surfaces as an unchecked
 * exception that carries the cause.
 */
package glide;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {

    /**
     * 根据类名通过反射创建并返回一个{@link LegacyGlideModule} 实例对象
     */
    @SuppressWarnings("deprecation")
    public static LegacyGlideModule loadModule(String metadatum) {
        Class<?> clazz;
        Object module;
        try {
            clazz = Class.forName(metadatum);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            // getDeclaredConstructor needs a no-argument constructor: a class without one throws
            // NoSuchMethodException, and an inaccessible one makes newInstance throw
            // IllegalAccessException.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            module = constructor.newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
            // throwInstantiationError always throws, so throw null never runs; it ends the branch
            // so that module counts as assigned after the try.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            throw null;
        }
        // A class that loads but is not a LegacyGlideModule fails here, with the instance's
        // toString in the message.
        if (!(module instanceof LegacyGlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (LegacyGlideModule) module;
    }

    public static void throwInstantiationError(Class<?> directsForTypes, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for "
                + directsForTypes, e);
    }
}
