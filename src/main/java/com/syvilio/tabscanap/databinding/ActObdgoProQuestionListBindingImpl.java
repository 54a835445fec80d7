/*
 * Binds the question-list layout to an ActionHandler, whose onAction runs when contentLayout is
 * clicked. setPresenter stores the handler, sets bit 0 and requests a rebind. executeBindings then
 * clears the flags under the lock and puts a cached listener, pointed at the current handler, on
 * contentLayout. The header icon, title, top views and list are only looked up.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

import handler.ActionHandler;

public class ActObdgoProQuestionListBindingImpl extends ActObdgoProQuestionListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 of the bindings array come from these IDs; slot 0 is the root layout and
        // slot 1 is contentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 2);
        sViewsWithIds.put(R.id.iv_header_left, 3);
        // The title ID is taken from a library's R class instead of the app's own.
        sViewsWithIds.put(butterknife.R.id.title, 4);
        sViewsWithIds.put(R.id.question_list, 5);
    }
    /**
     * Created on the first bind with a non-null presenter, then reused with only its target
     * replaced.
     */
    public OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public ActObdgoProQuestionListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array length of 6 covers indices 0 to 5, which the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActObdgoProQuestionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        ImageView headerLeftIcon = (ImageView) bindings[3];
        // Clears the tags on contentLayout and on the root layout in slot 0 after mapping.
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) alone matches the 0x3 mask in executeBindings, which forces the
                // listener to be reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2, the presenter, is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(@Nullable ActionHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks bit 0 before notifying, so the rebind that is requested finds the presenter
            // dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a setter call that runs during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionHandler presenter = mPresenter;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;

        // For example, after setPresenter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // If the presenter is null the local stays null, and setOnClickListener below removes
            // the listener from contentLayout.
            if (presenter != null) {
                presenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener;
                if (presenterOnClickAndroidViewViewOnClickListener == null) {
                    presenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mPresenterOnClickAndroidViewViewOnClickListener = presenterOnClickAndroidViewViewOnClickListener;
                }
                presenterOnClickAndroidViewViewOnClickListener.value = presenter;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs whenever either bit is set, even when the listener object is unchanged, so
            // the view always holds the current one.
            this.contentLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Sends clicks on contentLayout to ActionHandler.onAction; value is set before attach.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public ActionHandler value;
        @Override
        public void onClick(View arg0) {
            this.value.onAction();
        }
    }
    // bit 0: presenter, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
