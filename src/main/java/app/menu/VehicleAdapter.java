/*
 * Shows a vehicle item's option strings in sorted order and marks the one equal to the item's
 * current text with an icon. Tapping a row maps the sorted entry back to its index in the item's
 * unsorted list and records it as current. When a listener is set, it also updates the vehicle
 * activity: it hides the sub list, writes the item back into the activity's adapter at that
 * adapter's selected index, and sets the event's back flag from the index before signalling the
 * event. The listener is cast to CarDispVehicleActivity, so it has to be one.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.activity.disp.CarDispVehicleActivity;
import com.syvilio.tabscanap.adapter.diag.VehiclesAdapter;
import com.syvilio.tabscanap.bean.diag.CDispVehicleBeanEvent;

import java.util.ArrayList;
import java.util.Collections;

public final class VehicleAdapter extends BaseAdapter {
    public final Context context;
    public CDispVehicleBeanEvent.VehicleItem vehicleItem;
    public VehicleSelectListener listener;
    /**
     * A sorted copy, so its positions differ from those in getListStrCont().
     */
    public final ArrayList<String> items;

    public VehicleAdapter(BaseActivity context, CDispVehicleBeanEvent.VehicleItem vehicleItem) {
        this.vehicleItem = vehicleItem;
        this.context = context;
        this.items = new ArrayList<>();
        // A null option list leaves the adapter empty.
        if (this.vehicleItem.getListStrCont() != null) {
            this.items.addAll(vehicleItem.getListStrCont());
            // Natural String order puts uppercase first, e.g. ["b","A","a"] becomes ["A","a","b"].
            Collections.sort(items);
        }
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        VehicleHolder holder;
        if (convertView == null) {
            holder = new VehicleHolder();
            convertView = View.inflate(context, R.layout.item_cdisp_vehicle_vehiclesub, null);
            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.item_root_view);
            holder.contentView = (TextView) convertView.findViewById(R.id.contTV);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.selectIV);
            convertView.setTag(holder);
        } else {
            holder = (VehicleHolder) convertView.getTag();
        }

        holder.contentView.setText(items.get(position));
        // getStrCurrText() must not be null; every entry equal to it gets the icon.
        boolean isSelect = vehicleItem.getStrCurrText().equals(items.get(position));
        holder.selectIcon.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps back to the unsorted index: with an original list ["C","A","B"], tapping
                // "A" at sorted position 0 gives 1; duplicates resolve to the first match.
                int currPosition = vehicleItem.getListStrCont().indexOf(items.get(position));
                vehicleItem.setCurrPosition(currPosition);
                vehicleItem.setStrCurrText(items.get(position));
                if (null != listener) {
                    // The listener is the vehicle activity: replace its selected item and report the choice
                    CarDispVehicleActivity activity = (CarDispVehicleActivity) listener;
                    activity.hideSubList();
                    VehiclesAdapter vehiclesAdapter = activity.vehiclesAdapter;
                    int selectedPosition = vehiclesAdapter.selectedIndex;
                    // The item is written back only when the selected index is inside the activity
                    // adapter's list.
                    if (selectedPosition >= 0) {
                        if (selectedPosition < vehiclesAdapter.items.size()) {
                            vehiclesAdapter.items.set(vehiclesAdapter.selectedIndex, vehicleItem);
                        }
                    }
                    vehiclesAdapter.notifyDataSetChanged();
                    activity.selectFlag = 1;
                    // The return id comes from the index in the unsorted list, not the sorted
                    // position.
                    activity.vehicleEvent.setBackFlag(vehicleItem.getSubReturnIdByIndex(currPosition));
                    activity.vehicleEvent.lockAndSignalAll();
                }
                // Refreshes the list so the icon moves to the newly chosen entry.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public static final class VehicleHolder {
        public RelativeLayout rootLayout;
        public ImageView selectIcon;
        public TextView contentView;
    }

    /**
     * Has no methods; the click handler casts the listener to CarDispVehicleActivity to use it.
     */
    public interface VehicleSelectListener {

    }
}
