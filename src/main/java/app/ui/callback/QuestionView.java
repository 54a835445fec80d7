/*
 * Page callbacks around a question load: the start, the Question list, then the end.
 */
package app.ui.callback;

import com.syvilio.tabscanap.bean.net.Question;

import java.util.List;

public interface QuestionView extends DiagnosticPage {
    void onQuestionsStart();
    void showQuestions(List<Question> questions);
    void onQuestionsEnd();
}
