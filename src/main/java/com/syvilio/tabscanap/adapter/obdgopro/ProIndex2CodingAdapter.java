/*
 * Drives a RecyclerView whose first row is a header of shortcut buttons and whose other rows are
 * blank placeholder tiles. onCreateViewHolder picks the layout by view type. onBindViewHolder
 * calls bindHeader or bindItem through the shared base holder, and each subclass overrides the one
 * it needs. The header reads the current car from CarSession and the goods held by ProGoodsManager
 * to decide which shortcuts show and how wide each one is.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.util.CommonHelper;

import app.core.CarSession;
import app.core.ProGoodsManager;
import app.dispatch2.ScreenInfo;

/**
 * 关于首页之布局2
 */
public class ProIndex2CodingAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is type 0, the header; every other position is type 1, a tile.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        // The count includes the header, so special mode gives 1 header plus 8 tiles, and normal
        // mode gives 1 plus 4.
        return CommonHelper.isSpecialMode() ? 9 : 5;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProIndexBaseHolder baseHolder = (ProIndexBaseHolder) holder;
        // The bind is chosen by position rather than by view type; both agree because
        // getItemViewType maps only position 0 to the header.
        if (position == 0) {
            baseHolder.bindHeader();
        } else {
            baseHolder.bindItem();
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new ProIndexHeadHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_obdgo_pro_index_head, viewGroup, false));
        } else {
            return new ProIndexCodingHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_obdgo_pro_index_coding2, viewGroup, false));
        }
    }

    /**
     * The base holder binds views once in its constructor and supplies empty bind methods, so the
     * adapter can call either method through one type.
     */
    public class ProIndexBaseHolder extends RecyclerView.ViewHolder {

        public ProIndexBaseHolder(@NonNull View itemView) {
            super(itemView);
            // bind looks up the binding for the runtime class, so a subclass's annotated views are
            // already filled when its own constructor body runs.
            ButterKnife.bind(this, itemView);
        }


        public void bindHeader() {
        }

        public void bindItem() {
        }
    }


    public class ProIndexHeadHolder extends ProIndexBaseHolder {
        @BindView(R.id.bottom_lay)
        LinearLayout bottom;
        @BindView(R.id.coding_hint)
        TextView codingHint;
        @BindView(R.id.to_expert)
        View toObd, viewAll, toClear, toBackup, toExpert;

        public ProIndexHeadHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public final void bindHeader() {
            CarInfo currentCar = CarSession.instance.vehicleStore.currentCar;
            // The hint shows only when a current car exists and reports brand identification; with
            // no car it is hidden.
            boolean isBrandIdent = currentCar != null && currentCar.isBrandIdent();
            if (isBrandIdent) {
                codingHint.setVisibility(View.VISIBLE);
            } else {
                codingHint.setVisibility(View.GONE);
            }


            ProGoodsManager manager = ProGoodsManager.instance;
            int size = manager.getSlotCount();
            // The available width is the screen width minus 30dp of padding and one 15dp gap
            // between each pair of the size slots. For example, with a width of 1080px, dp_30 of
            // 90px, dp_15 of 45px and size 4, the result is 1080 - 90 - 3*45 = 855.
            int horiTotal = ScreenInfo.width - CommonHelper.getDimensionPx(R.dimen.dp_30)
                    - (size - 1) * CommonHelper.getDimensionPx(R.dimen.dp_15);
            int w = 0;
            // In special mode, 2 slots divide the width by 4 and any other count divides it by 6,
            // so 855 gives 142. In normal mode it is split evenly, so 855/4 gives 213 with integer
            // division.
            if (CommonHelper.isSpecialMode()) {
                if (size == 2) {
                    w = horiTotal / 4;
                } else {
                    w = horiTotal / 6;
                }
            } else {
                w = horiTotal / size;
            }
            // The same width goes to four of the buttons, and viewAll keeps its inflated width.
            // The params are set back on each view so it requests a new layout.
            ViewGroup.LayoutParams layoutParams = toObd.getLayoutParams();
            layoutParams.width = w;
            toObd.setLayoutParams(layoutParams);
            layoutParams = toClear.getLayoutParams();
            layoutParams.width = w;
            toClear.setLayoutParams(layoutParams);
            layoutParams = toBackup.getLayoutParams();
            layoutParams.width = w;
            toBackup.setLayoutParams(layoutParams);
            layoutParams = toExpert.getLayoutParams();
            layoutParams.width = w;
            toExpert.setLayoutParams(layoutParams);
            // Clear shows if any goods are listed or diagnostic goods exist. Backup follows
            // programmingGoods and expert follows coachingGoods. toObd's visibility is not touched
            // here.
            if (manager.goodsList.size() > 0 || manager.diagnosticGoods != null) {
                toClear.setVisibility(View.VISIBLE);
            } else {
                toClear.setVisibility(View.GONE);
            }
            if (manager.programmingGoods != null) {
                toBackup.setVisibility(View.VISIBLE);
            } else {
                toBackup.setVisibility(View.GONE);
            }
            if (manager.coachingGoods != null) {
                toExpert.setVisibility(View.VISIBLE);
            } else {
                toExpert.setVisibility(View.GONE);
            }

            // Fresh listeners are created on every bind, each given 0 and this holder, and they
            // replace any set by an earlier bind.
            toObd.setOnClickListener(new IndexCodingOption5ClickListener(0, this));

            toBackup.setOnClickListener(new IndexCodingOption4ClickListener(0, this));

            toClear.setOnClickListener(new IndexCodingOption3ClickListener(0, this));

            toExpert.setOnClickListener(new IndexCodingOption6ClickListener(0, this));

            viewAll.setOnClickListener(new IndexCodingOption1ClickListener(0, this));
        }
    }


    public class ProIndexCodingHolder extends ProIndexBaseHolder {
        @BindView(R.id.hot)
        TextView name, price, priceWas, free, discount, open, hot;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.price_layout)
        LinearLayout priceLayout;

        public ProIndexCodingHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public final void bindItem() {
            // No data is bound to a tile. It is reset to a grey background, no image and an empty
            // name, and the badge, price row, open and free views are hidden, so every tile looks
            // the same.
            img.setBackgroundColor(CommonHelper.getColorRes(R.color.a1_bg_second));
            img.setImageResource(0);
            name.setBackgroundColor(CommonHelper.getColorRes(R.color.a1_bg_second));
            name.setText("");

            hot.setVisibility(View.GONE);
            priceLayout.setVisibility(View.GONE);
            open.setVisibility(View.GONE);
            free.setVisibility(View.GONE);
        }

        @Override
        public final void bindHeader() {
            throw new NullPointerException();
        }
    }
}
