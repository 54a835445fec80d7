/*
 * Binds the trouble list layout and wires its clean button to the current actions object. The
 * constructor maps seven slots, clears binding tags and schedules a full bind. setTroubleActions
 * stores the listener, marks bit 0x1 and requests a rebind. executeBindings clears the flags under
 * the lock and, when either bit is set, attaches a cached forwarding listener, or null when no
 * actions object is set.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;

import app.ui.action.CleanActionListener;

public class ActObdgoProDispDiagTroubleBindingImpl extends ActObdgoProDispDiagTroubleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 come from these ids and slot 0 is the root. Slot 1, the clean button, is
        // filled by mapBindings from its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_title_bar, 2);
        sViewsWithIds.put(R.id.top_views, 3);
        sViewsWithIds.put(R.id.diag_trouble_no_data, 4);
        sViewsWithIds.put(R.id.diag_trouble_list_layout, 5);
        sViewsWithIds.put(R.id.diag_trouble_list, 6);
    }

    public ActObdgoProDispDiagTroubleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActObdgoProDispDiagTroubleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header is bound from the view under app_title_bar and is null when that view is
        // missing.
        super(bindingComponent, root
            , bindings[2] != null ? HeaderObdgoProBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[1]
            , (RecyclerView) bindings[6]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[4]
            , (View) bindings[3]
            );
        // The button and the root no longer need their binding tags once their slots are filled.
        this.oneKeyCleanBtn.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings treats 0x1 and 0x2 alike
                // through its 0x3 mask.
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 5 goes to setTroubleActions, and any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        switch(variableId) {
            case 5 :
                setTroubleActions((CleanActionListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    public final void setTroubleActions(@Nullable CleanActionListener TroubleActions) {
        // From here on, hasPendingBindings stays true until executeBindings runs and clears bit
        // 0x1.
        this.mTroubleActions = TroubleActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CleanActionListener troubleActions = mTroubleActions;
        OneKeyCleanClickListener oneKeyCleanListener = null;

        // Example: setTroubleActions(null) sets 0x1, so the mask test passes but the null check
        // fails. oneKeyCleanListener then stays null and the button's click listener is cleared
        // below.
        if ((dirtyFlags & 0x3L) != 0 && troubleActions != null) {
            oneKeyCleanListener = mTroubleActionsOneKeyCleanCodeAndroidViewViewOnClickListener;
            if (oneKeyCleanListener == null) {
                oneKeyCleanListener = new OneKeyCleanClickListener();
                // Cached so repeated binds reuse one listener and only change its value.
                mTroubleActionsOneKeyCleanCodeAndroidViewViewOnClickListener = oneKeyCleanListener;
            }
            oneKeyCleanListener.value = troubleActions;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.oneKeyCleanBtn.setOnClickListener(oneKeyCleanListener);
        }
    }

    public static final class OneKeyCleanClickListener implements View.OnClickListener {
        public CleanActionListener value;

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on, so the actions object receives the view that was
            // pressed.
            this.value.oneKeyCleanCode(arg0);
        }
    }
    // bit 0: troubleActions changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public OneKeyCleanClickListener mTroubleActionsOneKeyCleanCodeAndroidViewViewOnClickListener;
}
