/*
 * Binds a question screen by putting click listeners from a QuestionViewModel and an ActionHandler
 * on three header views. Each setter stores its variable, ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings later reads and clears those bits under the lock and reattaches only
 * the listeners whose source changed. Each listener object is made once and then reused, with only
 * its value field swapped. The top views, the pager and the header icon are only looked up.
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
import androidx.viewpager2.widget.ViewPager2;

import com.syvilio.tabscana1.R;

import handler.ActionHandler;
import viewmodel.QuestionViewModel;

public class ActObdgoProQuestionBindingLandImpl extends ActObdgoProQuestionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 of the bindings array are filled by looking up these IDs; the constructor
        // also reads slots 0 to 3, which cover the root layout and the three clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_views, 4);
        sViewsWithIds.put(R.id.iv_header_left, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    /**
     * These three listener caches stay null until the first bind with a non-null source, and after
     * that they keep the same object.
     */
    public OnClickListenerImpl2 mViewModelOnNextClickListener;
    public OnClickListenerImpl1 mViewModelOnClickAndroidViewViewOnClickListener;
    public OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    public ActObdgoProQuestionBindingLandImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array length of 7 must cover every index the private constructor reads, which is 0
        // to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActObdgoProQuestionBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (ViewPager2) bindings[6]
            );
        ImageView headerLeftIcon = (ImageView) bindings[5];
        // Clears the tags on the three views that receive listeners and on the root layout in slot
        // 0, once the bindings array has been built from them.
        this.titleText.setTag(null);
        this.backLayout.setTag(null);
        this.closeText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first executeBindings attaches all
        // three listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing, because bit 2 alone matches both masks (0x5 and 0x6) used in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set dirty bit counts as pending work, and there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable id 3 is the view model and id 2 is the presenter. Any other id returns false and
     * changes nothing. The view-model branch does the setter's work inline: it stores the value,
     * sets bit 0, notifies and requests a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            this.mViewModel = (QuestionViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else if (2 == variableId) {
            setPresenter((ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(@Nullable ActionHandler Presenter) {
        // The presenter is marked with bit 1 (0x2), so only the mask 0x6 in executeBindings picks
        // it up.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changes inside the view model never dirty this binding;
     * only replacing a variable does.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // leaves a bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionViewModel viewModel = mViewModel;
        ActionHandler presenter = this.presenter;
        OnClickListenerImpl2 viewModelOnNextClickListener = null;
        OnClickListenerImpl1 viewModelOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener1 = null;

        // For example, after setVariable(3, vm) the flags are 0x1: 0x1 & 0x5 is nonzero, so the
        // view-model listeners are rebuilt, while 0x1 & 0x6 is zero, so backLayout keeps its
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model both locals stay null, so the calls below remove the
            // listeners from titleText and closeText.
            if (viewModel != null) {
                viewModelOnNextClickListener = mViewModelOnNextClickListener;
                if (viewModelOnNextClickListener == null) {
                    viewModelOnNextClickListener = new OnClickListenerImpl2();
                    mViewModelOnNextClickListener = viewModelOnNextClickListener;
                }
                // Only the target is swapped on the cached listener, so a view keeps the same
                // listener object across rebinds.
                viewModelOnNextClickListener.value = viewModel;
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener;
                if (viewModelOnClickAndroidViewViewOnClickListener == null) {
                    viewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mViewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener;
                }
                viewModelOnClickAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null presenter leaves the local null, which removes the click listener from
            // backLayout below.
            if (presenter != null) {
                mPresenterOnClickAndroidViewViewOnClickListener1 = mPresenterOnClickAndroidViewViewOnClickListener;
                if (mPresenterOnClickAndroidViewViewOnClickListener1 == null) {
                    mPresenterOnClickAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                    mPresenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener1;
                }
                mPresenterOnClickAndroidViewViewOnClickListener1.value = presenter;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Clicking titleText calls onPrevious and clicking closeText calls onNext.
            this.titleText.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.closeText.setOnClickListener(viewModelOnNextClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.backLayout.setOnClickListener(mPresenterOnClickAndroidViewViewOnClickListener1);
        }
    }
    /**
     * Sends clicks on backLayout to ActionHandler.onAction; value is set before the listener is
     * attached.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public ActionHandler value;
        @Override
        public void onClick(View arg0) {
            this.value.onAction();
        }
    }
    /**
     * Sends clicks to QuestionViewModel.onPrevious for the view model it was last given.
     */
    public static final class OnClickListenerImpl1 implements View.OnClickListener {
        public QuestionViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onPrevious();
        }
    }
    /**
     * Sends clicks to QuestionViewModel.onNext for the view model it was last given.
     */
    public static final class OnClickListenerImpl2 implements View.OnClickListener {
        public QuestionViewModel value;
        @Override
        public void onClick(View arg0) {
            this.value.onNext();
        }
    }
    // bit 0: view model, bit 1: presenter, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
