/*
 * Builds an app title bar by inflating view_app_title into this RelativeLayout and wrapping its
 * child views in a TitleViewHolder. Clicks on the back, collection and more icons first pass
 * through MiscUtils.isFastClick and are then forwarded to listener fields that callers set
 * afterwards. The VCI icon opens VciActivity when ResUtils.checkBluetooth allows it. The remaining
 * public methods change the title text, left button, VCI icon, bar height, backgrounds and the
 * more icon, each working on views found once in initViews.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.normal.VciActivity;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.MiscUtils;

public class MyAppTitle extends RelativeLayout {

    public static final int defaultState = 0;

    public int vciIconRes;
    /**
     * Resource id last applied to the VCI icon; it starts at 0, which no resource id uses, so the
     * first setVciStatus call always sets the image.
     */
    public int currentVciIcon;

    public LinearLayout titleLayout;

    public OnLeftBackClickListener leftBackListener;
    public OnLeftCollectionClickListener leftCollectionListener;
    public OnRightMoreClickListener rightMoreListener;

    public MyAppTitle(Context context) {
        super(context);
        initViews();
    }

    public MyAppTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MyAppTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public View rootView;
    public TitleViewHolder viewHolder;

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        // Inflating with a null parent drops the layout_ attributes of the layout's root, so
        // addView gives it this RelativeLayout's default parameters.
        rootView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_app_title, null);
        titleLayout = rootView.findViewById(R.id.rot_view);
        addView(rootView);
        // The holder searches this whole view, so it must be built after addView has attached the
        // inflated tree.
        viewHolder = new TitleViewHolder(this);

        viewHolder.leftBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeat click is dropped before anything else happens; a click before a
                // listener is set does nothing.
                if (MiscUtils.isFastClick()) {
                    return;
                }
                if (leftBackListener != null) {
                    leftBackListener.onLeftBackClick(v);
                }
            }
        });

        viewHolder.leftCollectionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtils.isFastClick()) {
                    return;
                }
                if (leftCollectionListener != null) {
                    leftCollectionListener.onLeftCollectionClick(v);
                }
            }
        });

        viewHolder.vciImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtils.isFastClick()) {
                    return;
                }
                if (ResUtils.checkBluetooth()) {
                    // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK to
                    // launch an activity outside an activity context.
                    Intent intent = new Intent(Utils.getApp(), VciActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("commTag", true);
                    Utils.getApp().startActivity(intent);
                }
            }
        });

        viewHolder.moreImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (MiscUtils.isFastClick()) {
                    return;
                }
                if (rightMoreListener != null) {
                    rightMoreListener.onRightMoreClick(v);
                }
            }
        });

        // 左侧按钮只做防重复点击判断，不回调
        viewHolder.leftButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (MiscUtils.isFastClick()) {
                    return;
                }
            }
        });
    }

    public void setBarHeight(int barHeight) {
        // getHeight is 0 before the first layout, so any nonzero height requested that early is
        // applied; afterwards the params change only when the laid-out height differs.
        if (viewHolder.titleBarView.getHeight() != barHeight) {
            final ViewGroup.LayoutParams layoutParams = viewHolder.titleBarView.getLayoutParams();
            layoutParams.height = barHeight;
            viewHolder.titleBarView.setLayoutParams(layoutParams);
        }
    }

    public void setVciStatus(boolean isGoodBt) {
        if (isGoodBt) {
            vciIconRes = R.drawable.vci_sel_selector;
        } else {
            vciIconRes = R.drawable.vci_nor_selector;
        }
        // Skips setImageResource when the icon would not change, for example on repeated calls
        // with the same Bluetooth state.
        if (vciIconRes != currentVciIcon) {
            currentVciIcon = vciIconRes;
            viewHolder.vciImageView.setImageResource(currentVciIcon);
        }
    }

    /**
     * 监听不会被保存
     */
    public void setLeftButtonOnclick(OnLeftButtonClickListener listener) {
    }

    public void setOnLeftBackClickListener(
            OnLeftBackClickListener onLeftBackClickListener) {
        this.leftBackListener = onLeftBackClickListener;
    }

    public void setOnLeftCollectionClickListener(
            OnLeftCollectionClickListener onLeftCollectionClickListener) {
        this.leftCollectionListener = onLeftCollectionClickListener;
    }

    public void setOnRightMoreClickListener(
            OnRightMoreClickListener onRightMoreClickListener) {
        this.rightMoreListener = onRightMoreClickListener;
    }

    /**
     * 存放title bar的input
     */
    public static final class TitleViewHolder {
        public final View titleBarView;

        public final ImageView leftBackView;
        public final Button leftButton;
        public final ImageView leftCollectionView;

        public final TextView centerTextView;
        public final TextView serverTextView;

        public final ImageView vciImageView;
        public final LinearLayout rightLayout;
        public final ImageView moreImageView;

        public TitleViewHolder(View topLayoutView) {

            titleBarView = topLayoutView.findViewById(R.id.top_views);

            leftBackView = topLayoutView.findViewById(R.id.topLeftBack);
            leftCollectionView = topLayoutView.findViewById(R.id.topLefCollection);
            leftButton = topLayoutView.findViewById(R.id.topLefSingleButton);

            centerTextView = topLayoutView.findViewById(R.id.topCenterTxt);
            serverTextView = topLayoutView.findViewById(R.id.server_tv);

            rightLayout = topLayoutView.findViewById(R.id.topRight);
            vciImageView = topLayoutView.findViewById(R.id.topVciImg_sel);
            moreImageView = topLayoutView.findViewById(R.id.topMoreImg);
        }
    }

    public void setLeftButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button frees its space in the bar.
        viewHolder.leftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置app 主标题
     */
    public void setAppTitle(String str) {
        // Empty or null titles are ignored, so this cannot clear the title; the equality check
        // only matches when getText returns a String with the same characters, otherwise the text
        // is set again.
        if (!TextUtils.isEmpty(str) && !str.equals(viewHolder.centerTextView.getText())) {
            viewHolder.centerTextView.setText(str);
        }
    }

    /**
     * 设置app 左边按钮
     */
    public void setAppLeftTxt(String str) {
        // Empty or null text is ignored, leaving the previous label in place.
        if (!TextUtils.isEmpty(str)) {
            viewHolder.leftButton.setText(str);
        }
    }

    public void setAppBackground(int color) {
        // Colors the whole inflated root, while setBackGround colors only the rot_view layout
        // inside it.
        rootView.setBackgroundColor(color);
    }

    public void setMoreImgDrawable(int ico) {
        // The label under the more icon comes from AppTitleBar.wordOf for the same resource id, so
        // the icon and its word are updated together.
        viewHolder.moreImageView.setImageResource(ico);
        ((TextView) rootView.findViewById(R.id.topMoreTxt)).setText(AppTitleBar.wordOf(ico));
    }

    /**
     * 设置app 标题背景
     */
    public void setBackGround(int color) {
        titleLayout.setBackgroundColor(color);
    }

    /**
     * 顶部右侧的更多按钮点击事件接口
     */
    public static interface OnRightMoreClickListener {
        void onRightMoreClick(View v);
    }

    /**
     * 左边第一个按钮点击事件接口
     */
    public static interface OnLeftBackClickListener {
        void onLeftBackClick(View v);
    }

    /**
     * 左边样特殊功能的按钮点击事件接口
     */
    public static interface OnLeftCollectionClickListener {
        void onLeftCollectionClick(View v);
    }

    public static interface OnLeftButtonClickListener {
    }
}
