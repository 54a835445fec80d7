/*
 * Filters the adapter's software versions when subscribed and emits one list of matches, followed
 * by completion. Matching lower-cases the text and each version's name and pinyin with
 * Locale.ROOT, so case is ignored whatever the device language. A null name or pinyin never
 * matches. An empty text matches every version that has a non-null name or pinyin.
 */
package data;

import com.syvilio.tabscanap.adapter.custom.A1AppStoreAdapter;
import com.syvilio.tabscanap.database.SoftwareProductVersion;

import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Source that filters the store's software (kind 0: an app store adapter) to those whose name or
 * pinyin contains the text, ignoring case, and emits the list; it stops as soon as it is
 * disposed.
 */
public final class FilterSource implements ObservableOnSubscribe<Object> {
    public final int kind;
    public final A1AppStoreAdapter adapter;
    public final String text;

    public FilterSource(int kind, A1AppStoreAdapter adapter, String text) {
        this.kind = kind;
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        String needle = this.text.toLowerCase(Locale.ROOT);
        ArrayList<SoftwareProductVersion> matches = new ArrayList<>();
        // Iterates a copy, so changes to the adapter's list during filtering do not disturb the
        // loop. Disposal is checked for each item and ends the work without emitting.
        for (SoftwareProductVersion version : new ArrayList<>(this.adapter.allVersions)) {
            if (emitter.isDisposed()) {
                return;
            }
            if (contains(version.getName(), needle) || contains(version.getPinyin(), needle)) {
                matches.add(version);
            }
        }
        emitter.onNext(matches);
        emitter.onComplete();
    }

    private static boolean contains(String value, String needle) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(needle);
    }
}
