/*
 * Maps a registration layout into 23 slots and gives twelve views to the base class. No variables
 * or listeners are bound. The flags only record that a pass is pending, and executeBindings clears
 * them.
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

public class ActObdgoProRegisterBindingLandImpl extends ActObdgoProRegisterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // IDs fill slots 1 to 22 with slot 0 as the root; here header_left and iv_header_left come
        // last, at 21 and 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.name_input, 3);
        sViewsWithIds.put(R.id.edt_line_view1, 4);
        sViewsWithIds.put(R.id.name_hint, 5);
        sViewsWithIds.put(R.id.code_layout, 6);
        sViewsWithIds.put(R.id.code_btn, 7);
        sViewsWithIds.put(R.id.code_input, 8);
        sViewsWithIds.put(R.id.edt_line_view2, 9);
        sViewsWithIds.put(R.id.code_hint, 10);
        sViewsWithIds.put(R.id.pw_layout, 11);
        sViewsWithIds.put(R.id.pw_input, 12);
        sViewsWithIds.put(R.id.edt_line_view3, 13);
        sViewsWithIds.put(R.id.pwd_hint, 14);
        sViewsWithIds.put(R.id.invite_layout, 15);
        sViewsWithIds.put(R.id.register_invite_code_input, 16);
        sViewsWithIds.put(R.id.edt_line_view4, 17);
        sViewsWithIds.put(R.id.register_invite_code_hint, 18);
        sViewsWithIds.put(R.id.register_btn, 19);
        sViewsWithIds.put(R.id.register_tv, 20);
        sViewsWithIds.put(R.id.header_left, 21);
        sViewsWithIds.put(R.id.iv_header_left, 22);
    }

    public ActObdgoProRegisterBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array length of 23 covers indices up to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActObdgoProRegisterBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same base parameter order is filled from different slots than the other form's
        // layout, for example codeBtn from slot 7 and headerLeft from slot 21.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[12]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[18]
            , (EditText) bindings[16]
            , (View) bindings[1]
            );
        RelativeLayout codeLayout = (RelativeLayout) bindings[6];
        View edtLineView1 = (View) bindings[4];
        View edtLineView2 = (View) bindings[9];
        View edtLineView3 = (View) bindings[13];
        View edtLineView4 = (View) bindings[17];
        RelativeLayout inviteLayout = (RelativeLayout) bindings[15];
        ImageView ivHeaderLeft = (ImageView) bindings[22];
        RelativeLayout nameLayout = (RelativeLayout) bindings[2];
        RelativeLayout pwLayout = (RelativeLayout) bindings[11];
        TextView registerTv = (TextView) bindings[20];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Marks the single pending bit so a first pass runs and clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here; it means a pass is still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings resets the flags.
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
        // No values are bound, so the pass only resets the flags and hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
