/*
 * Shows instrument lamps in a grid built from the lamp_name array. A tap fills one shared
 * CarLampDialog with the name, description and icon at that position. The carLamp field is filled
 * by A1CarLampActivity_ViewBinding.
 */
package com.syvilio.tabscanap.activity.obdgo;

import android.widget.GridView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.ResUtils;

import adapter.LampNameAdapter;
import app.dialog2.CarLampDialog;

/**
 * OBDGo版: grid of instrument-lamp names; tapping one opens a dialog with its name, description and
 * icon.
 */
public class A1CarLampActivity extends A1BaseActivity {

    @BindView(R.id.car_lamp)
    GridView carLamp;
    public String[] lampNames;
    public String[] lampContents;
    public CarLampDialog detailDialog;
    /**
     * Indexed like lamp_name and lamp_content.
     */
    public final int[] lampIcons = new int[]{
            R.drawable.icon_lamp_tag1, R.drawable.icon_lamp_tag2, R.drawable.icon_lamp_tag3,
            R.drawable.icon_lamp_tag4, R.drawable.icon_lamp_tag5, R.drawable.icon_lamp_tag6,
            R.drawable.icon_lamp_tag7, R.drawable.icon_lamp_tag8, R.drawable.icon_lamp_tag9,
            R.drawable.icon_lamp_tag10, R.drawable.icon_lamp_tag11, R.drawable.icon_lamp_tag12,
            R.drawable.icon_lamp_tag13, R.drawable.icon_lamp_tag14, R.drawable.icon_lamp_tag15,
            R.drawable.icon_lamp_tag16, R.drawable.icon_lamp_tag17, R.drawable.icon_lamp_tag18,
            R.drawable.icon_lamp_tag19,
    };

    @Override
    public final int getLayoutResource() {
        return R.layout.layout_a1_car_lamp;
    }

    @Override
    public final void onLayoutReady() {
        setTitleResource(R.string.instrument_lamp);
        lampNames = getResources().getStringArray(R.array.lamp_name);
        lampContents = getResources().getStringArray(R.array.lamp_content);
        carLamp.setAdapter(new LampNameAdapter(lampNames));
        // Special mode uses six columns, otherwise three; for example, 19 names, as many as there
        // are icons, fill 4 rows of 6 or 7 rows of 3.
        carLamp.setNumColumns(ResUtils.isSpecialMode() ? 6 : 3);
        carLamp.setOnItemClickListener((parent, view, position, id) -> {
            // One dialog is reused; each tap only refreshes its contents.
            if (detailDialog == null) {
                // Created on the first tap only, then kept for the rest of the activity's life.
                detailDialog = new CarLampDialog(this);
            }
            // position indexes all three arrays, so they must stay in the same order.
            detailDialog.titleView.setText(lampNames[position]);
            detailDialog.contentView.setText(lampContents[position]);
            // Glide loads the drawable into the dialog's image view, with the load tied to this
            // activity's lifecycle.
            Glide.with(this).load(lampIcons[position]).into(detailDialog.imageView);
            detailDialog.show();
        });
    }
}
