/*
 * Binds a question-list layout to an ActionHandler whose onAction runs when contentLayout is
 * clicked. setPresenter stores the handler, sets bit 0 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and attaches a cached listener aimed at the current
 * handler. The top views, header icon, title and list are only looked up.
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

public class ActObdgoProQuestionListBindingLandImpl extends ActObdgoProQuestionListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These IDs fill slots 2 to 5; slot 0 is the root layout and slot 1 is contentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 2);
        sViewsWithIds.put(R.id.iv_header_left, 3);
        // The title ID comes from a library's R class, not from the app's own.
        sViewsWithIds.put(butterknife.R.id.title, 4);
        sViewsWithIds.put(R.id.question_list, 5);
    }
    /**
     * Stays null until a non-null presenter is bound; after that the same object is reused and
     * retargeted.
     */
    public OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public ActObdgoProQuestionListBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array length of 6 matches the highest index read, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActObdgoProQuestionListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        ImageView headerLeftIcon = (ImageView) bindings[3];
        // Resets the tags of contentLayout and of the root layout in slot 0 once mapping is done.
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the listener is attached on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it passes the 0x3 test just as a presenter change
                // does.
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
        // Variable id 2 is the presenter; other ids report false and are ignored.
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
            // Sets the presenter bit before requesting the rebind that will read it.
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
        // The flags are copied and zeroed in one step; bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionHandler presenter = mPresenter;
        OnClickListenerImpl presenterOnClickAndroidViewViewOnClickListener = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // listener is rebuilt for the stored presenter.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter keeps the local null, so contentLayout loses its click listener
            // below.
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
            // Reapplied whenever a bit is set, so the view holds the current listener.
            this.contentLayout.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Sends clicks to the stored ActionHandler's onAction.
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
