/*
 * Provides one presenter, created lazily by the JVM on first access to Holder.INSTANCE.
 */
package app.core;

/** 以静态持有者提供单例的 Presenter */
public final class ProPresenterFactory extends BasePresenter {

    public static final class Holder {
        public static final ProPresenterFactory INSTANCE = new ProPresenterFactory();
    }
}
