/*
 * Shows a list of diagnose entries, each as one text view holding the bean's label with an icon
 * above it. The icon is resolved from the bean's drawable id by ResUtils, and the list passed in
 * is used as is.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.CarDiagnoseListBean;
import com.syvilio.tabscanap.util.ResUtils;

import java.util.List;

public final class CarDiagnoseAdapter extends BaseAdapter {

    public final List<CarDiagnoseListBean> items;

    public CarDiagnoseAdapter(List<CarDiagnoseListBean> beans) {
        items = beans;
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        if (view == null) {
            // Only inflated when there is no recycled view; the text view is looked up again on
            // each call.
            v = View.inflate(viewGroup.getContext(), R.layout.item_car_list, null);
        }
        CarDiagnoseListBean bean = items.get(i);
        TextView textView = v.findViewById(R.id.item_car_list_tv);
        textView.setText(bean.getStr());
        // The resource id comes from each bean, so every entry picks its own icon. With intrinsic
        // bounds the drawable keeps its natural size.
        Drawable dr = ResUtils.getDrawableRes(bean.getDrawableId());
        textView.setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);//画在上面
        return v;
    }

}
