/*
 * Does the same job as ActObdgoProLoginBindingImpl for a second login layout, whose views sit in a
 * different order under a RelativeLayout root. The slot table differs, but the views reach
 * ActObdgoProLoginBinding in the same parameter order, so each base field still refers to the same
 * view id. There are no variables or expressions: invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear bit 0.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvilio.tabscana1.R;

public class ActObdgoProLoginBindingLandImpl extends ActObdgoProLoginBinding  {

    /**
     * Example of the reordering: disclaimers is slot 4 here but slot 21 in
     * ActObdgoProLoginBindingImpl, and header_left is slot 20 here but slot 2 there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 1);
        sViewsWithIds.put(R.id.bottom_lay, 2);
        sViewsWithIds.put(R.id.privacy_policy, 3);
        sViewsWithIds.put(R.id.disclaimers, 4);
        sViewsWithIds.put(R.id.name_layout, 5);
        sViewsWithIds.put(R.id.login_del, 6);
        sViewsWithIds.put(R.id.login_input, 7);
        sViewsWithIds.put(R.id.edt_line_view1, 8);
        sViewsWithIds.put(R.id.name_hint, 9);
        sViewsWithIds.put(R.id.pw_layout, 10);
        sViewsWithIds.put(R.id.login_show_pwd, 11);
        sViewsWithIds.put(R.id.password_input, 12);
        sViewsWithIds.put(R.id.edt_line_view2, 13);
        sViewsWithIds.put(R.id.pwd_hint, 14);
        sViewsWithIds.put(R.id.to_forget, 15);
        sViewsWithIds.put(R.id.login_btn, 16);
        sViewsWithIds.put(R.id.login_tv, 17);
        sViewsWithIds.put(R.id.bot_mid, 18);
        sViewsWithIds.put(R.id.to_register, 19);
        sViewsWithIds.put(R.id.header_left, 20);
        sViewsWithIds.put(R.id.iv_header_left, 21);
    }
    public long mDirtyFlags = -1L;


public ActObdgoProLoginBindingLandImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        // The 22 slots cover indexes 0 to 21, with 0 holding the root.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 22, null, sViewsWithIds));
    }


    private ActObdgoProLoginBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is cast to RelativeLayout below, so this layout's root must stay a
        // RelativeLayout or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, and it stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the base registers no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because nothing in this layout is bound to
            // data.
            mDirtyFlags = 0;
        }
    }
}
