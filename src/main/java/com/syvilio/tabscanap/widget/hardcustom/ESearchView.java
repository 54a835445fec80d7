/*
 * Builds an EditText and a close button in code, then reports to OnSearchListener objects from
 * three places: the text watcher, the keyboard's search action and the close button. Every report
 * walks a copy of the listener list, so a listener may add or remove itself while being called.
 * iconified controls the close button's visibility, and through setIconified it also controls the
 * focus and the keyboard.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.ArrayList;

import app.callbacks.FocusChangeListener;

/**
 * A search field: typing reports the query to the listeners (onQueryCleared once it is empty),
 * the keyboard's search key reports onSearch, and the close button clears the query (onClear)
 * or, when it is empty, closes the search (onSearchClosed, onCancel). Iconified, the field shows only its hint and holds no focus.
 */
public class ESearchView extends LinearLayout {
    public final ArrayList<OnSearchListener> listeners = new ArrayList<>();
    public final ArrayList<OnFocusListener> focusListeners = new ArrayList<>();
    public final EditText editText;
    public final ImageView closeButton;
    /**
     * Starts true, but the constructor does not call setIconified, so the starting focus is left
     * as it is.
     */
    public boolean iconified = true;

    public ESearchView(Context context) {
        this(context, null);
    }

    public ESearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        closeButton = new ImageView(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setVisibility(GONE);
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.setOnFocusChangeListener(new FocusChangeListener(this, 3));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                // Hidden only when the query is empty and the view is iconified; when expanded
                // with an empty query the button stays, as the way to close the search.
                closeButton.setVisibility(query.isEmpty() && iconified ? GONE : VISIBLE);
                for (OnSearchListener listener : new ArrayList<>(listeners)) {
                    // Also fires when the close button clears the text, so onQueryCleared reaches
                    // the listeners before their onClear.
                    if (query.isEmpty()) {
                        listener.onQueryCleared();
                    } else {
                        listener.onQueryChanged(query);
                    }
                }
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                // Other editor actions return false and are left to the default handling.
                return false;
            }
            String query = editText.getText().toString();
            for (OnSearchListener listener : new ArrayList<>(listeners)) {
                // An empty query is reported too.
                listener.onSearch(query);
            }
            KeyboardUtils.hideSoftInput(editText);
            return true;
        });
        closeButton.setOnClickListener(v -> {
            if (editText.length() > 0) {
                // Clearing runs the text watcher synchronously inside setText.
                editText.setText("");
                for (OnSearchListener listener : new ArrayList<>(listeners)) {
                    listener.onClear();
                }
            } else {
                // setIconified runs first, so the focus and keyboard are gone before each listener
                // hears onSearchClosed and then onCancel.
                setIconified(true);
                for (OnSearchListener listener : new ArrayList<>(listeners)) {
                    listener.onSearchClosed();
                    listener.onCancel();
                }
            }
        });
    }

    public void addListener(OnSearchListener listener) {
        // A listener added twice is kept once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isIconified() {
        return iconified;
    }

    /**
     * Expanded, the field takes the focus and the keyboard shows; iconified, both go.
     */
    public void setIconified(boolean iconified) {
        this.iconified = iconified;
        // Same rule as in the text watcher: the button is hidden only when iconified with an empty
        // query.
        closeButton.setVisibility(iconified && editText.length() == 0 ? GONE : VISIBLE);
        if (iconified) {
            editText.clearFocus();
            KeyboardUtils.hideSoftInput(editText);
        } else if (!editText.hasFocus()) {
            editText.requestFocus();
            KeyboardUtils.showSoftInput(editText);
        }
    }

    public interface OnSearchListener {
        /**
         * Every callback defaults to doing nothing, so a listener overrides only what it needs.
         */
        default void onQueryChanged(String query) {
        }

        default void onQueryCleared() {
        }

        default void onSearch(String query) {
        }

        default void onSearchClosed() {
        }

        /**
         * The close button cleared the query.
         */
        default void onClear() {
        }

        /**
         * The close button closed the search.
         */
        default void onCancel() {
        }
    }

    /**
     * Adds nothing to OnSearchListener.
     */
    public interface SearchListener extends OnSearchListener {
    }

    public interface OnFocusListener {
        void onFocusGained();

        void onFocusLost();
    }
}
