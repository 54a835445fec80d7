package app.core;

import app.ui.callback.PointRuleView;

/**
 * Holds the pages showing the point rules.
 */
public final class PointRulePresenter extends BasePresenter<PointRuleView> {
}
