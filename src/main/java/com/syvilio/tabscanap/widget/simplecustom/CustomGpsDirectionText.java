/*
 * Text view that shows an azimuth in degrees as one of eight compass direction strings.
 */
package com.syvilio.tabscanap.widget.simplecustom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.syvilio.tabscana1.R;

/**
 * 功能：自定义GPS数值转方位文本显示
 */
public class CustomGpsDirectionText extends AppCompatTextView {
    public CustomGpsDirectionText(@NonNull Context context) {
        super(context);
    }

    public CustomGpsDirectionText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each direction covers a sector about 45 degrees wide, and north is split across 0 and 360:
     * 45 gives north-east, 336 gives north-west and 337 gives north. Because value is an int it
     * never equals a .5 boundary, so every value from 0 to 360 matches one branch. Anything
     * outside that range leaves the text unchanged.
     */
    public void setAzimuth(int value){
        if (value >= 0 && 22.5 > value){
            setText(R.string.direction_north);
        }else if (336.5 < value && value <= 360){
            setText(R.string.direction_north);
        }else if (22.5 < value && value < 66.5){
            setText(R.string.direction_north_east);
        }else if (66.5 < value && value < 112.5){
            setText(R.string.direction_east);
        }else if (112.5 < value && value < 157.5){
            setText(R.string.direction_south_east);
        }else if (157.5 < value && value < 202.5){
            setText(R.string.direction_south);
        }else if (202.5 < value && value < 247.5){
            setText(R.string.direction_south_west);
        }else if (247.5 < value && value < 292.5){
            setText(R.string.direction_west);
        }else if (292.5 < value && value < 336.5){
            setText(R.string.direction_north_west);
        }
    }
}
