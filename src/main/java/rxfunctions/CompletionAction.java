package rxfunctions;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a source completes.
 */
public interface CompletionAction extends Action {
}
