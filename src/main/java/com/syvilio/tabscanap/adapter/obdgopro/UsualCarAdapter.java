/*
 * Lists the session's saved cars followed by one extra row for adding a car, and shows nothing
 * when the user is not logged in. getView reuses a holder kept in the view's tag. It turns the
 * last row into the add entry, with only the add text visible, its own background and click
 * listener, and no long press. Every other row is filled with the car's brand, year and model, and
 * frame number, and the first car gets a selected background. Car taps go to UsualCarClickListener
 * and long presses to UsualCarLongClickListener, both given this adapter and the car.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.CarInfo;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.SessionUtil;

import java.util.List;

import app.core.CarSession;

public final class UsualCarAdapter extends BaseAdapter {

    public final UsualCarListener listener;
    /**
     * The list reference is taken from the session's vehicle store once, when the adapter is
     * built.
     */
    public List<CarInfo> cars = CarSession.instance.vehicleStore.carInfos;

    public UsualCarAdapter(UsualCarListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        // Logged-out users get zero rows, not even the add row.
        if (!SessionUtil.isLoggedIn()) {
            return 0;
        }
        // One more than the car count, for the trailing add row. For example, 3 cars give 4 rows
        // with the add row at position 3, and a null list still gives the single add row.
        return (cars != null ? cars.size() : 0) + 1;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        UsualCarViewHolder holder;
        if (convertView == null) {
            convertView = androidx.concurrent.futures.a_2.b(parent, R.layout.item_obdgo_pro_brand_usual, parent, false);
            holder = new UsualCarViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (UsualCarViewHolder) convertView.getTag();
        }

        // 最后一个是添加车辆
        if (position == getCount() - 1) {
            holder.brandText.setVisibility(View.GONE);
            holder.yearModelText.setVisibility(View.GONE);
            holder.vinText.setVisibility(View.GONE);
            holder.addText.setVisibility(View.VISIBLE);
            holder.background.setBackgroundResource(R.drawable.bg_black4_radiusa5);
            holder.itemView.setOnClickListener(new IndexCodingOption3ClickListener(1, this));
            // The long-press listener is cleared because a recycled car row would otherwise keep
            // the long-press listener it had before.
            holder.itemView.setOnLongClickListener(null);
        } else {
            holder.brandText.setVisibility(View.VISIBLE);
            holder.yearModelText.setVisibility(View.VISIBLE);
            holder.vinText.setVisibility(View.VISIBLE);
            // Every visibility is set in both branches because a recycled view may come from the
            // other kind of row.
            holder.addText.setVisibility(View.GONE);

            // 获取品牌名
            CarInfo car = cars.get(position);
            String brandName = car.getBrand();
            holder.brandText.setText(brandName);
            holder.yearModelText.setText(car.getYear() + " " + car.getCarMode());
            holder.vinText.setText(car.getFrameNumber());

            // 判断是否选中
            int argb = ResUtils.getColorRes(R.color.transparent);
            holder.background.setBackgroundColor(argb);
            // The first car in the list always gets the selected background, and every other car
            // gets the plain one.
            if (position == 0) {
                holder.rootLayout.setBackgroundResource(R.drawable.bg_usual_brand_sel);
            } else {
                holder.rootLayout.setBackgroundResource(R.drawable.bg_usual_brand);
            }
            holder.itemView.setOnClickListener(new UsualCarClickListener(this, holder, car));
            holder.itemView.setOnLongClickListener(new UsualCarLongClickListener(this, car));
        }
        return convertView;
    }

    /**
     * Views are looked up once per inflated row. The holder is only stored as a view tag and is
     * not used inside a RecyclerView.
     */
    public final class UsualCarViewHolder extends RecyclerView.ViewHolder {
        public final TextView brandText;
        public final TextView yearModelText;
        public final TextView vinText;
        public final TextView addText;
        public final LinearLayout background;
        public final FrameLayout rootLayout;

        public UsualCarViewHolder(@NonNull View itemView) {
            super(itemView);
            brandText = itemView.findViewById(R.id.tv);
            yearModelText = itemView.findViewById(R.id.tv1);
            vinText = itemView.findViewById(R.id.vin);
            // The add label's id comes from the AppCompat library's R class, not the app's.
            addText = itemView.findViewById(androidx.appcompat.R.id.add);
            background = itemView.findViewById(R.id.bg);
            rootLayout = itemView.findViewById(R.id.root);
        }
    }

    /**
     * The interface declares no methods. The click listeners cast it to
     * ProBrandSelectDialog.IndexPage.CarListener, so any listener handed to this adapter must be
     * of that type, or those casts throw.
     */
    public interface UsualCarListener {
    }
}
