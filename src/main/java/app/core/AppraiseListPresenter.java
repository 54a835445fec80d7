/*
 * Shared presenter whose StatusView list GoodsAppraiseCallback notifies; INSTANCE and instance
 * point to one object.
 */
package app.core;

import app.ui.callback.StatusView;

public final class AppraiseListPresenter extends BasePresenter<StatusView> {
    public static final AppraiseListPresenter INSTANCE = new AppraiseListPresenter();
    public static final AppraiseListPresenter instance = INSTANCE;
}
