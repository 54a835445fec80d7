/*
 * Page callbacks for loading PointRule entries: the start, the loaded list, or an error.
 */
package app.ui.callback;

import com.syvilio.tabscanap.bean.net.PointRule;

import java.util.List;

public interface PointRuleView extends DiagnosticPage {
    void onPointRulesStart();
    void showPointRules(List<PointRule> quizzesBeans);
    void onPointRulesError();
}
