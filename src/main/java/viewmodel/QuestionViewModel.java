/*
 * The two paging actions of the question screen: a step back and a step forward.
 */
package viewmodel;

/**
 * Pages through the questions shown by the question screen.
 */
public interface QuestionViewModel {
    void onPrevious();

    void onNext();
}
