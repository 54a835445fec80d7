/*
 * Shows 19 warning lamps. Each lamp has a name from the array given at construction and an icon
 * from a built-in table at the same index. getView reads both arrays by position; item lookup and
 * ids are not used.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvilio.tabscana1.R;

public final class LampNameAdapter extends BaseAdapter {
    public final String[] lampNames;

    /**
     * Icons are in display order. Index i pairs with lampNames[i], so the name array must list
     * lamps in the same order.
     */
    public final int[] lampIcons = {R.drawable.icon_lamp_tag1,
                                     R.drawable.icon_lamp_tag2,
                                     R.drawable.icon_lamp_tag3,
                                     R.drawable.icon_lamp_tag4,
                                     R.drawable.icon_lamp_tag5,
                                     R.drawable.icon_lamp_tag6,
                                     R.drawable.icon_lamp_tag7,
                                     R.drawable.icon_lamp_tag8,
                                     R.drawable.icon_lamp_tag9,
                                     R.drawable.icon_lamp_tag10,
                                     R.drawable.icon_lamp_tag11,
                                     R.drawable.icon_lamp_tag12,
                                     R.drawable.icon_lamp_tag13,
                                     R.drawable.icon_lamp_tag14,
                                     R.drawable.icon_lamp_tag15,
                                     R.drawable.icon_lamp_tag16,
                                     R.drawable.icon_lamp_tag17,
                                     R.drawable.icon_lamp_tag18,
                                     R.drawable.icon_lamp_tag19
    };

    public LampNameAdapter(String[] lampNames) {
        this.lampNames = lampNames;
    }

    @Override
    public final int getCount() {
        // The count is fixed at 19, the size of lampIcons, and not taken from lampNames. lampNames
        // needs at least 19 entries, or getView throws ArrayIndexOutOfBoundsException at the first
        // missing position.
        return 19;
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        // Only new rows are inflated; both child views are found again on every call.
        if (view == null) {
            v = View.inflate(viewGroup.getContext(), R.layout.item_car_lamp, null);
        }
        TextView lampName = v.findViewById(R.id.item_car_lamp_tv);
        ImageView lampIv = v.findViewById(R.id.item_car_lamp_iv);
        lampName.setText(lampNames[i]);
        lampIv.setImageResource(lampIcons[i]);
        return v;
    }
}
