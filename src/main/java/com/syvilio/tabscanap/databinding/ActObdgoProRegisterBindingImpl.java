/*
 * Maps the registration layout into an array of 23 views and hands twelve of them to the base
 * class as fields. No variables are bound and no listeners are set. The dirty-flag cycle only
 * tracks whether a rebind is still pending, and executeBindings just clears it.
 */
package com.syvilio.tabscanap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvilio.tabscana1.R;

public class ActObdgoProRegisterBindingImpl extends ActObdgoProRegisterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The IDs fill slots 1 to 22 and slot 0 is the root layout; header_left sits at slot 2
        // here, unlike the other layout of this form.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 1);
        sViewsWithIds.put(R.id.header_left, 2);
        sViewsWithIds.put(R.id.iv_header_left, 3);
        sViewsWithIds.put(R.id.name_layout, 4);
        sViewsWithIds.put(R.id.name_input, 5);
        sViewsWithIds.put(R.id.edt_line_view1, 6);
        sViewsWithIds.put(R.id.name_hint, 7);
        sViewsWithIds.put(R.id.code_layout, 8);
        sViewsWithIds.put(R.id.code_btn, 9);
        sViewsWithIds.put(R.id.code_input, 10);
        sViewsWithIds.put(R.id.edt_line_view2, 11);
        sViewsWithIds.put(R.id.code_hint, 12);
        sViewsWithIds.put(R.id.pw_layout, 13);
        sViewsWithIds.put(R.id.pw_input, 14);
        sViewsWithIds.put(R.id.edt_line_view3, 15);
        sViewsWithIds.put(R.id.pwd_hint, 16);
        sViewsWithIds.put(R.id.invite_layout, 17);
        sViewsWithIds.put(R.id.register_invite_code_input, 18);
        sViewsWithIds.put(R.id.edt_line_view4, 19);
        sViewsWithIds.put(R.id.register_invite_code_hint, 20);
        sViewsWithIds.put(R.id.register_btn, 21);
        sViewsWithIds.put(R.id.register_tv, 22);
    }

    public ActObdgoProRegisterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array length of 23 covers indices 0 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActObdgoProRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the base constructor's parameter order, for example slot 9 is
        // codeBtn and slot 2 is headerLeft.
        super(bindingComponent, root
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[14]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[20]
            , (EditText) bindings[18]
            , (View) bindings[1]
            );
        RelativeLayout codeLayout = (RelativeLayout) bindings[8];
        View edtLineView1 = (View) bindings[6];
        View edtLineView2 = (View) bindings[11];
        View edtLineView3 = (View) bindings[15];
        View edtLineView4 = (View) bindings[19];
        RelativeLayout inviteLayout = (RelativeLayout) bindings[17];
        ImageView ivHeaderLeft = (ImageView) bindings[3];
        RelativeLayout nameLayout = (RelativeLayout) bindings[4];
        RelativeLayout pwLayout = (RelativeLayout) bindings[13];
        TextView registerTv = (TextView) bindings[22];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // Sets the only dirty bit; the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one flag this binding uses, and it means only that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views; clearing the flags is what makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
