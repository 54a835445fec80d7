/*
 * Shows a fixed-size, non-cancelable help dialog with one image that depends on the UI language,
 * plus a close button that dismisses it. The layout is inflated and bound in onCreateView, then
 * onStart styles the dialog window and sets the image. An overridden show stops one instance from
 * being added twice.
 */
package com.syvilio.tabscanap.fragment.obdgo;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;
import com.syvilio.tabscanap.util.SessionUtil;

import app.config.AppState;

public class A1HowToConnectFragment extends DialogFragment {
    @BindView(R.id.how_to_connect)
    ImageView imageView;
    public View rootView;
    public final int layoutId;
    /**
     * True from a successful show call until the next onCreate; together with the manager's
     * fragment list it blocks duplicate shows.
     */
    private boolean showPending;

    public A1HowToConnectFragment() {
        String variant = AppState.variant;
        layoutId = R.layout.dialog_obdgo_how_to_connect;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPending = false;
        setStyle(STYLE_NO_TITLE, R.style.fragment_dialog);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-argument super constructor sets no content layout, so the inherited call yields
        // null and the fallback inflates the layout.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(layoutId, container);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Color 0 is fully transparent, so the window draws no background of its own.
        window.setBackgroundDrawable(new ColorDrawable(0));
        if (!CommonHelper.isSpecialMode()) {
            // Outside the special mode the window is pinned to 300 by 400 dp, converted to pixels
            // for the device density.
            getDialog().getWindow().setLayout(CommonHelper.dpToPx(300), CommonHelper.dpToPx(400));
        }
        // Back presses and outside taps no longer close the dialog; the close button's dismiss is
        // the exit this class provides.
        setCancelable(false);
        // The CN and HK checks each get their own image; any other language falls back to the en
        // image.
        if(SessionUtil.isCnLanguage()){
            imageView.setImageResource(R.drawable.ic_a1_bluetooth_help_cn);
        }else if(SessionUtil.isHkLanguage()){
            imageView.setImageResource(R.drawable.ic_a1_bluetooth_help_hk);
        }else {
            imageView.setImageResource(R.drawable.ic_a1_bluetooth_help_en);
        }
    }

    @OnClick({R.id.close_diag})
    public void onViewClicked() {
        dismiss();
    }

    // 防止弹窗多次弹出
    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A repeat call while this instance is already attached or still being added does nothing,
        // so repeated taps never add it twice.
        if (showPending || manager.getFragments().contains(this)) {
            return;
        }
        super.show(manager, tag);
        showPending = true;
    }
}
