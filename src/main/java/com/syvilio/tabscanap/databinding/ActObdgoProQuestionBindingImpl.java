/*
 * Wires the question screen's clicks. The LifecycleView set through setVariable drives the title
 * and close text listeners, and the ActionHandler set through setPresenter drives the back layout
 * listener. Each setter sets its own dirty bit and requests a rebind. executeBindings snapshots
 * and clears the bits under the lock and reattaches only the listeners whose source changed or
 * whose full-rebind bit is set. There are no included layouts or observed fields, so pending work
 * comes only from this binding's flags.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.callback.LifecycleView;

import com.syvilio.tabscana1.R;

import handler.ActionHandler;

public class ActObdgoProQuestionBindingImpl extends ActObdgoProQuestionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is created on first use and kept; later rebinds only replace its value.
     */
    public QuestionCloseClickListener closeClickListener;
    public QuestionTitleClickListener titleClickListener;
    public QuestionBackClickListener backClickListener;

    static {
        // Slot 4 becomes the divider and slot 6 the ViewPager2. Slots 1 to 3 are the tagged back
        // layout, close text and title text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 4);
        sViewsWithIds.put(R.id.iv_header_left, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    private ActObdgoProQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as the title, slot 1 as the back layout and slot 2 as the close text.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (ViewPager2) bindings[6]
        );
        this.titleText.setTag(null);
        this.backLayout.setTag(null);
        this.closeText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets only the full-rebind bit 0b100, which passes both masks in executeBindings, so
        // the first pass attaches all three listeners.
        invalidateAll();
    }

    public ActObdgoProQuestionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Includes are null because this layout nests no other binding; the array has 7 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LifecycleView viewModel = this.viewModel;
        ActionHandler presenter = this.presenter;
        // This starts as null so it stays null when the presenter is null.
        QuestionBackClickListener backListener = null;
        // view model changed or full rebind requested
        long viewModelDirty = dirtyFlags & 0b101L;
        QuestionCloseClickListener closeListener;
        QuestionTitleClickListener titleListener;

        // Example: a setPresenter call on its own leaves the flags at 0b10. 0b10 & 0b101 is 0, so
        // the title and close views keep their listeners, while 0b10 & 0b110 is nonzero and the
        // back listener is reattached.
        if (viewModelDirty != 0L && viewModel != null) {
            closeListener = this.closeClickListener;
            if (closeListener == null) {
                closeListener = new QuestionCloseClickListener();
                this.closeClickListener = closeListener;
            }
            closeListener.value = viewModel;
            titleListener = this.titleClickListener;
            if (titleListener == null) {
                titleListener = new QuestionTitleClickListener();
                this.titleClickListener = titleListener;
            }
            titleListener.value = viewModel;
        } else {
            // With a null view model both listeners stay null, so the set calls below detach them
            // from the title and close views.
            closeListener = null;
            titleListener = null;
        }
        // presenter changed or full rebind requested
        long presenterDirty = dirtyFlags & 0b110L;
        // The presenter follows the same pattern: bit 1 or bit 2 reattaches the back listener, and
        // a null presenter detaches it.
        if (presenterDirty != 0L && presenter != null) {
            backListener = this.backClickListener;
            if (backListener == null) {
                backListener = new QuestionBackClickListener();
                this.backClickListener = backListener;
            }
            backListener.value = presenter;
        }

        if (viewModelDirty != 0L) {
            this.titleText.setOnClickListener(titleListener);
            this.closeText.setOnClickListener(closeListener);
        }
        if (presenterDirty != 0L) {
            this.backLayout.setOnClickListener(backListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is no nested binding to ask, so this binding's own flags decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-rebind bit alone and requests a pass.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 is stored directly and sets bit 0. Id 2 goes through setPresenter and sets bit 1.
        // Any other id returns false.
        if (3 == variableId) {
            this.viewModel = (LifecycleView) variable;
            synchronized (this) {
                mDirtyFlags |= 0b1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            if (2 != variableId) {
                return false;
            }
            setPresenter((ActionHandler) variable);
        }
        return true;
    }

    @Override
    public final void setPresenter(@Nullable ActionHandler Presenter) {
        // The listener picks up the new presenter only in the next executeBindings pass.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static final class QuestionBackClickListener implements View.OnClickListener {
        /**
         * executeBindings fills this in before attaching the listener to backLayout; a click calls
         * onBack.
         */
        public ActionHandler value;

        @Override
        public void onClick(View arg0) {
            this.value.onBack();
        }
    }

    public static final class QuestionTitleClickListener implements View.OnClickListener {
        /**
         * The listener is attached to titleText, and a click calls onEnter.
         */
        public LifecycleView value;

        @Override
        public void onClick(View arg0) {
            this.value.onEnter();
        }
    }

    public static final class QuestionCloseClickListener implements View.OnClickListener {
        /**
         * The listener is attached to closeText, and a click calls onExit.
         */
        public LifecycleView value;

        @Override
        public void onClick(View arg0) {
            this.value.onExit();
        }
    }

    // dirty flag: bit 0 view model, bit 1 presenter, bit 2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
