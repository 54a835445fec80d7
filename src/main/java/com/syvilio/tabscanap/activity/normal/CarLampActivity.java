/*
 * Shows a grid of instrument lamp names and opens a detail dialog for the tapped lamp. The names
 * and contents come from string arrays loaded in onCreateInit, and the icons come from a fixed
 * drawable array. The same grid position indexes all three arrays.
 */
package com.syvilio.tabscanap.activity.normal;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import adapter.LampNameAdapter;
import app.dialog.CarLampDialog;
import com.syvilio.tabscanap.util.ResUtils;

public class CarLampActivity extends BaseActivity {

    /**
     * Indexed by grid position, in step with lampNames and lampIcons.
     */
    public String[] lampContents;
    public CarLampDialog detailDialog;
    @BindView(R.id.car_lamp)
    GridView carLamp;

    public String lampNames[];
    /**
     * Holds 19 icons, so lamp_name may list at most 19 entries, and lamp_content must have at
     * least as many as lamp_name; otherwise a tap throws ArrayIndexOutOfBoundsException.
     */
    public final int lampIcons[] = new int[]{
            R.drawable.icon_lamp_tag1, R.drawable.icon_lamp_tag2, R.drawable.icon_lamp_tag3,
            R.drawable.icon_lamp_tag4, R.drawable.icon_lamp_tag5, R.drawable.icon_lamp_tag6,
            R.drawable.icon_lamp_tag7, R.drawable.icon_lamp_tag8, R.drawable.icon_lamp_tag9,
            R.drawable.icon_lamp_tag10, R.drawable.icon_lamp_tag11, R.drawable.icon_lamp_tag12,
            R.drawable.icon_lamp_tag13, R.drawable.icon_lamp_tag14, R.drawable.icon_lamp_tag15,
            R.drawable.icon_lamp_tag16, R.drawable.icon_lamp_tag17, R.drawable.icon_lamp_tag18,
            R.drawable.icon_lamp_tag19,
    };


    @Override
    public final int getLayoutId() {
        return R.layout.layout_car_lamp;
    }

    @Override
    public final void onCreateInit() {
        initTitle(ResUtils.getString2(R.string.instrument_lamp), false);
        lampNames = getResources().getStringArray(R.array.lamp_name);
        lampContents = getResources().getStringArray(R.array.lamp_content);
        LampNameAdapter lampNameAdapter = new LampNameAdapter(lampNames);
        carLamp.setAdapter(lampNameAdapter);
        // Special mode doubles the grid to 6 columns instead of 3.
        if (ResUtils.isSpecialMode()) {
            carLamp.setNumColumns(6);
        } else {
            carLamp.setNumColumns(3);
        }
    }

    @OnItemClick(R.id.car_lamp)
    public void gvClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is built on the first tap and reused afterwards, with its text and image
        // replaced each time.
        if (detailDialog == null){
            detailDialog = new CarLampDialog(this);
        }
        CarLampDialog dialog = detailDialog;
        dialog.titleView.setText(lampNames[position]);
        dialog.contentView.setText(lampContents[position]);
        // Glide loads the drawable resource id for this position into the dialog's image view.
        Glide.with(dialog.getContext()).load(lampIcons[position]).into(dialog.imageView);
        detailDialog.show();
    }

}
