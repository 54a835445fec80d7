/*
 * A KeyboardView for entering license plates that switches between two XML key layouts and paints
 * every key itself. setProvinceMode loads layout 1 or 2, installs it with key previews off and
 * redraws; init calls it with provinceMode true, so each instance starts in province mode. onDraw
 * does not call the superclass, so keys appear only through drawKey. Shift and delete keys get one
 * background per mode and other keys a shared one, while the I, O and Q keys in the second layout
 * can show a pressed background through the highlight flags. drawKey stretches the background to
 * the key and centers either its label or its icon.
 */
package com.syvilio.tabscanap.widget.hardcustom;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.Log;

import com.blankj.utilcode.util.SizeUtils;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.List;

/**
 * 车牌键盘
 */

public class LicensePlateKeyBoardView extends KeyboardView {
    //是否是切换省份模式
    public boolean provinceMode = true;
    // Shift键是否绘制
    public boolean enableSpecialKeys = true;
    //自定义键盘
    public Keyboard currentKeyboard;
    //绘制文字
    public Paint labelPaint;
    //绘制字体大小
    public int textSize;
    /**
     * Read only in the second layout's onDraw branch; 73, 79 and 81 are the character codes of
     * 'I', 'O' and 'Q'. Nothing here redraws when these change, so callers must invalidate
     * afterwards.
     */
    public boolean highlightI = false, highlightO = false, highlightQ = false;


    public LicensePlateKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LicensePlateKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    public final void init() {
        textSize = SizeUtils.sp2px(14);
        labelPaint = new Paint();
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(textSize);
        labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The one paint is shared by every key label, so all labels use the same size and color.
        labelPaint.setColor(CommonHelper.getColorRes(R.color.color_black4));

        /////////////////初始化键盘////////////////////
        setProvinceMode(provinceMode);
    }


    /**
     * 根据布局模式，切换键盘布局
     *
     * @param provinceMode 是否为省份键盘布局
     */
    public final void setProvinceMode(boolean provinceMode) {
        this.provinceMode = provinceMode;
        if (provinceMode) {
            // Each call builds a new Keyboard from XML, so switching modes discards the previous
            // layout's key state.
            currentKeyboard = new Keyboard(getContext(), R.xml.key_board_license_plate1);
        } else {
            currentKeyboard = new Keyboard(getContext(), R.xml.key_board_license_plate2);
        }
        //给键盘模式
        setKeyboard(currentKeyboard);
        //设置不允许预览
        setEnabled(true);
        // Previews are off because keys are custom-painted and no popup is used.
        setPreviewEnabled(false);
        invalidate();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Log.d("LicensePlateKb", "onConfigurationChanged: ");
        super.onConfigurationChanged(newConfig);
        // Relayout lets the keyboard re-measure its keys for the new orientation or screen size.
        requestLayout();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        /////////////////////更改背景
        if (getKeyboard() == null) {
            // Nothing, including the superclass drawing, is painted without a keyboard.
            return;
        }

        List<Keyboard.Key> keys = getKeyboard().getKeys();
        if (provinceMode) {
            for (Keyboard.Key key : keys) {
                // Only the primary code (codes[0]) decides the background; in this layout shift
                // and delete share the province-style drawable.
                switch (key.codes[0]) {
                    case Keyboard.KEYCODE_SHIFT:
                    case Keyboard.KEYCODE_DELETE:
                        drawKey(R.drawable.license_province, canvas, key);
                        break;
                    default:
                        drawKey(R.drawable.license_word, canvas, key);
                        break;
                }
            }
        } else {
            for (Keyboard.Key key : keys) {
                // Shift and delete are matched first, so the I/O/Q highlight only ever applies to
                // ordinary keys.
                switch (key.codes[0]) {
                    case Keyboard.KEYCODE_SHIFT:
                    case Keyboard.KEYCODE_DELETE:
                        drawKey(R.drawable.license_number, canvas, key);
                        break;
                    default:
                        // 高亮 I、O、Q 键
                        if (highlightI && key.codes[0] == 73) {
                            drawKey(R.drawable.license_word_pressed, canvas, key);
                        } else if (highlightO && key.codes[0] == 79) {
                            drawKey(R.drawable.license_word_pressed, canvas, key);
                        } else if (highlightQ && key.codes[0] == 81) {
                            drawKey(R.drawable.license_word_pressed, canvas, key);
                        } else
                            drawKey(R.drawable.license_word, canvas, key);
                        break;
                }
            }
        }
    }

    /**
     * @param drawable 自定义绘制的图片
     * @param canvas
     * @param key      对应keyboard的键值
     */
    public final void drawKey(int drawable, Canvas canvas, Keyboard.Key key) {
        // When enableSpecialKeys is false, the shift key is skipped entirely (no background, label
        // or icon); every other key is always drawn.
        if (!(key.codes[0] == Keyboard.KEYCODE_SHIFT) || enableSpecialKeys) {
            //绘制按键背景
            Drawable dw = CommonHelper.getDrawableRes(drawable);//获取到背景资源
            //更改背景状态
            int[] state = key.getCurrentDrawableState();
            // Keys whose primary code is 0 keep the drawable's default state, so they never show a
            // pressed look.
            if (key.codes[0] != 0) {
                dw.setState(state);
            }
            //将图片进行拉伸与keyboard.xml对应
            dw.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
            // The background is stretched to the key's exact bounds from the layout XML.
            dw.draw(canvas);

            //绘制文字,如果为null表示没有
            CharSequence label = key.label;
            if (label != null) {
                String keyLabel = label.toString();
                // The label x is the key center because of CENTER alignment, and the baseline sits
                // at two thirds of the key height; for example, y 0 and height 60 give a baseline
                // at 40.
                canvas.drawText(keyLabel, key.x + key.width / 2, key.y + key.height * 2 / 3, labelPaint);
            } else {
                //进行icon资源绘制
                Log.d("LicensePlateKb", "drawKeyBackground: key.width " + key.width + " -- key.height:" + key.height);
                //icon大小
                int iconWidth = key.icon.getIntrinsicWidth();
                // Only label-less keys reach here, and they must have an icon, because its
                // intrinsic size is read directly.
                int iconHeight = key.icon.getIntrinsicHeight();
                //根据背景偏移量x,y居中
                int iconOffsetX = (key.width - iconWidth) / 2;
                // The offsets center the icon: a 90px-wide key with a 48px icon gives 21px on each
                // side; a larger icon gives negative offsets and overflows evenly.
                int iconOffsetY = (key.height - iconHeight) / 2;
                key.icon.setBounds(key.x + iconOffsetX, key.y + iconOffsetY, key.x + iconOffsetX + iconWidth, key.y + iconOffsetY + iconHeight);
                key.icon.draw(canvas);
            }
        }
    }


    /**
     * 设置是否绘制Shift键
     */
    public void setEnableChange(boolean enable) {
        // Takes effect on the next redraw, since this setter does not invalidate.
        this.enableSpecialKeys = enable;
    }
}
