/*
 * Takes the list of strings produced by the dispatch, adds the adapter's current input text to it
 * if that text is not there yet, and stores the list as JSON together with the adapter's label.
 * The inputItem and label are read from the adapter when onNext runs, not when the subscriber is
 * made.
 */
package app.menu;

import com.syvilio.tabscanap.adapter.diag.ButtonsAdapter;
import com.syvilio.tabscanap.database.CarBrandDao;
import com.syvilio.tabscanap.util.AppConstants;
import com.syvilio.tabscanap.util.DatabaseHolder;
import com.syvilio.tabscanap.util.JsonUtils;
import com.syvilio.tabscanap.util.ResultSubscriber;
import com.syvilio.tabscanap.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class InputSaveSubscriber extends ResultSubscriber {
    public final ButtonsAdapter adapter;

    public InputSaveSubscriber(ButtonsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onNext(Object vO) {
        List<String> debugWords = ((List<String>) vO);
        // A null result counts as an empty list, so the first save stores a list with one entry.
        debugWords = debugWords == null ? new ArrayList<String>() : debugWords;
        ButtonsAdapter buttonsAdapter = adapter;
        String text = buttonsAdapter.inputItem.getText().trim();
        if (!StringUtils.isBlank(text)) {
            // The check for duplicates uses the trimmed text, but the untrimmed text is what gets
            // added; " 12 " is checked as "12" and stored as " 12 ".
            if (!debugWords.contains(text)) {
                debugWords.add(buttonsAdapter.inputItem.getText());
                String debug_words;
                if (debugWords.size() == 0) {
                    debug_words = null;
                } else {
                    debug_words = JsonUtils.toJson(debugWords);
                }
                // Writes the label and the JSON into a new CarBrandDao record whose id is null.
                DatabaseHolder.getDaoSession().getCarBrandDaoDao()
                        .insertOrReplace(new CarBrandDao(null, buttonsAdapter.label, debug_words));
                String.format("Save %s: %s", buttonsAdapter.label,
                        debug_words);
                final int ret = AppConstants.INITIAL_VALUE;
            }
        }
    }
}
