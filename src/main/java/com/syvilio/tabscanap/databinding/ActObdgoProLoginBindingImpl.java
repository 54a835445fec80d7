/*
 * Finds the views of one login layout and passes them to ActObdgoProLoginBinding. The layout has
 * no variables or expressions, so the rebind cycle only tracks whether a pass is pending. The
 * constructor maps 22 slots, hands fifteen of them to the base, clears the root's tag and calls
 * invalidateAll. executeBindings then just zeroes mDirtyFlags.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

public class ActObdgoProLoginBindingImpl extends ActObdgoProLoginBinding  {

    /**
     * Slot numbers are positions in the array mapBindings returns. Slot 0 is the root
     * LinearLayout, which has no id entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 1);
        sViewsWithIds.put(R.id.header_left, 2);
        sViewsWithIds.put(R.id.iv_header_left, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.login_del, 5);
        sViewsWithIds.put(R.id.login_input, 6);
        sViewsWithIds.put(R.id.edt_line_view1, 7);
        sViewsWithIds.put(R.id.name_hint, 8);
        sViewsWithIds.put(R.id.pw_layout, 9);
        sViewsWithIds.put(R.id.login_show_pwd, 10);
        sViewsWithIds.put(R.id.password_input, 11);
        sViewsWithIds.put(R.id.edt_line_view2, 12);
        sViewsWithIds.put(R.id.pwd_hint, 13);
        sViewsWithIds.put(R.id.to_forget, 14);
        sViewsWithIds.put(R.id.login_btn, 15);
        sViewsWithIds.put(R.id.login_tv, 16);
        sViewsWithIds.put(R.id.bot_mid, 17);
        sViewsWithIds.put(R.id.to_register, 18);
        sViewsWithIds.put(R.id.bottom_lay, 19);
        sViewsWithIds.put(R.id.privacy_policy, 20);
        sViewsWithIds.put(R.id.disclaimers, 21);
    }
    public long mDirtyFlags = -1L;


public ActObdgoProLoginBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        // 22 is one more than the highest slot, 21.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 22, null, sViewsWithIds));
    }


    private ActObdgoProLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with R.id.disclaimers is placed in slot 21 and becomes the first base
        // argument.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base declares no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
