/*
 * Shows a list of VCI Bluetooth devices, each with a status of connected, connecting or
 * disconnected. A row's state comes from comparing its address with the selection saved through
 * StringUtils and from JNIConstant.VciStatus. Both are read fresh in each getView, so a refresh
 * after either one changes is enough to update the text. Every row uses the same blue colours
 * whatever its state.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.normal.BluetoothBean;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.ResUtils;
import com.syvilio.tabscanap.util.StringUtils;

import java.util.List;

public final class VciBluetoothAdapter extends BaseAdapter {
    public final Context context;
    public List<BluetoothBean> devices = null;

    public VciBluetoothAdapter(BaseActivity activity, List devices) {
        this.context = activity;
        this.devices = devices;
    }

    @Override
    public final int getCount() {
        return devices == null ? 0 : devices.size();
    }

    @Override
    public final Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int index, View convertView, ViewGroup parent) {
        View view;
        VciBluetoothHolder holder;
        if (convertView == null) {
            holder = new VciBluetoothHolder();
            view = View.inflate(context, R.layout.item_vci_blue_view, null);
            holder.nameView = view.findViewById(R.id.tv_name);
            holder.pairView = view.findViewById(R.id.tv_Pair);
            LinearLayout bondLl = view.findViewById(R.id.bond_ll);
            view.setTag(holder);
        } else {
            holder = (VciBluetoothHolder) convertView.getTag();
            view = convertView;
        }
        // A null entry leaves the text of a recycled row as it was, since none of the branches
        // below runs.
        BluetoothBean bean = devices.get(index);
        // The saved selection is read on each row bind, so a new selection shows on the next
        // refresh without rebuilding the adapter.
        BluetoothBean savedBean = StringUtils.getSavedBluetoothBean();
        /*绑定成功*/
        if (savedBean != null && bean != null
                && JNIConstant.VciStatus == 1
                && savedBean.getAddress().equals(bean.getAddress())) {
            holder.pairView.setText(context.getString(R.string.vci_blue_connect));
            holder.nameView.setText(savedBean.getName());
        } else if (savedBean != null && bean != null && savedBean.getAddress().equals(bean.getAddress())) {//正在连接
            // A matched row shows the saved name rather than the bean's own name.
            holder.nameView.setText(savedBean.getName());
            holder.pairView.setText(ResUtils.getString2(R.string.vci_blue_connecting));
        }else if (bean != null) {
            /*未绑定状态*/
            holder.pairView.setText(context.getString(R.string.vci_blue_disconnect));
            // Rows that don't match the saved address show the device's own name.
            holder.nameView.setText(bean.getName());
        }
        holder.pairView.setTextColor(ResUtils.getColorRes(R.color.color_blue7));//设置默认的颜色
        holder.nameView.setTextColor(ResUtils.getColorRes(R.color.color_blue7));//设置默认的颜色
        return view;
    }

    public final class VciBluetoothHolder {
        public TextView nameView;  //名称
        public TextView pairView; //是否配对
    }
}
