/*
 * Gives typed access to the order confirmation views of act_obdgo_pro_comfirm_order. The static
 * inflate builds the tree through DataBindingUtil, and the concrete subclass stores each view in a
 * final field. The screen writes the goods, car, price, discount, points and tax texts directly
 * and shows or hides the row layouts. It passes a ConnectActionListener to setListener so that the
 * layout's expressions have a target, and it reaches the included header's views through header.
 */
package com.syvilio.tabscanap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.action.ConnectActionListener;
import com.syvilio.tabscana1.R;

/**
 * Shared type of the order confirmation layouts: the goods, car and price rows, the discount, points
 * and tax rows, the total, and the points, rules, pay and share controls that call the listener.
 */
public abstract class ActObdgoProComfirmOrderBinding extends ViewDataBinding {
    /**
     * discountDescription and discountText sit in discountRow, while pointsInfoText and
     * pointsDiscountText sit in pointsLayout, so hiding a row layout is how a whole discount line
     * is removed.
     */
    @NonNull
    public final TextView discountDescription;
    @NonNull
    public final LinearLayout discountRow;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView carInfo;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView payButton;
    /**
     * The included header layout is held as its own binding, so its views are reached through
     * header rather than this class.
     */
    @NonNull
    public final LayoutHeaderNormalObdgoBinding header;
    @NonNull
    public final LinearLayout detailGroup;
    @NonNull
    public final ImageView rulesImage;
    @NonNull
    public final TextView pointsInfoText;
    @NonNull
    public final LinearLayout pointsLayout;
    @NonNull
    public final TextView pointsDiscountText;
    /**
     * The only compound button here, typed as AppCompatRadioButton, so its checked state is read
     * and set through the CompoundButton API.
     */
    @NonNull
    public final AppCompatRadioButton pointsCheck;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final LinearLayout orderGroup;

    @Bindable
    protected ConnectActionListener listener;

    /**
     * Protected so only a subclass builds it; the many TextView and LinearLayout arguments must
     * stay in order, since a swap would still compile.
     */
    protected ActObdgoProComfirmOrderBinding(Object _bindingComponent, View _root, TextView discountDescription,
            LinearLayout discountRow, TextView discountText, TextView totalText, TextView carInfo,
            ImageView goodsImage, TextView goodsName, LinearLayout shareLayout, TextView payButton,
            LayoutHeaderNormalObdgoBinding header, LinearLayout detailGroup, ImageView rulesImage,
            TextView pointsInfoText, LinearLayout pointsLayout, TextView pointsDiscountText,
            AppCompatRadioButton pointsCheck, TextView taxText, TextView originalPrice, LinearLayout orderGroup) {
        // The local field count is 1, and header is the single included binding held here.
        super(_bindingComponent, _root, 1);
        this.discountDescription = discountDescription;
        this.discountRow = discountRow;
        this.discountText = discountText;
        this.totalText = totalText;
        this.carInfo = carInfo;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.shareLayout = shareLayout;
        this.payButton = payButton;
        this.header = header;
        this.detailGroup = detailGroup;
        this.rulesImage = rulesImage;
        this.pointsInfoText = pointsInfoText;
        this.pointsLayout = pointsLayout;
        this.pointsDiscountText = pointsDiscountText;
        this.pointsCheck = pointsCheck;
        this.taxText = taxText;
        this.originalPrice = originalPrice;
        this.orderGroup = orderGroup;
    }

    /**
     * The concrete subclass implements this; null is allowed. It should be called right after
     * inflate, because until then listener is null and the controls have no handler.
     */
    public abstract void setListener(@Nullable ConnectActionListener listener);

    /**
     * Inflated with no parent and not attached; the caller adds getRoot() to the screen.
     */
    @NonNull
    public static ActObdgoProComfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.act_obdgo_pro_comfirm_order, null, false);
    }
}
