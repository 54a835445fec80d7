/*
 * Shows a message box driven by a CDispMsgBoxBeanEvent. The constructor finds the views and calls
 * populate, which fills the title, image-spanned content, buttons, hourglass and progress bar from
 * the event and then shows the dialog, so constructing the dialog also shows it. Each button gets
 * a listener carrying its own action code. The event's lock is signalled here when there are no
 * buttons to wait on, or on an allowed back press after a back flag is set.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dispatch.ClickActionListener;
import app.dispatch.ClickDispatcher;
import app.listener.ActionClickListener;
import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.activity.disp.DispActionClickListener;
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class MsgBoxDialog extends Dialog {

    /**
     * 接收到消息框的事件bean类
     */
    public CDispMsgBoxBeanEvent msgBoxEvent;
    public TextView titleView, contentView, noButton, yesButton, cancelButton, okButton;
    public LinearLayout buttonLayout;
    public ImageView loadingImage;
    public ProgressBar progressBar;
    //记录显示时间，显示后15秒内返回键无效
    public long lastShownTime = 0;

    public MsgBoxDialog(@NonNull BaseActivity context, CDispMsgBoxBeanEvent event) {
        super(context, R.style.DialogStyle);
        msgBoxEvent = event;
        setOwnerActivity(context);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.dialog_car_index, null);
        titleView = view.findViewById(R.id.index_dialog_title);
        contentView = view.findViewById(R.id.index_dialog_content);
        noButton = view.findViewById(R.id.custom_no);
        yesButton = view.findViewById(R.id.custom_yes);
        cancelButton = view.findViewById(R.id.custom_cancel);
        okButton = view.findViewById(R.id.custom_ok);
        buttonLayout = view.findViewById(R.id.custom_btn_ll);
        loadingImage = view.findViewById(R.id.dialog_load_bar);
        progressBar = view.findViewById(R.id.dialog_hor_bar);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // populate already calls show, so the special-mode height below is applied to a dialog
        // that is already on screen.
        populate();

        if (CommonHelper.isSpecialMode()) {
            //用代码赋值会覆盖xml中的值
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.height = -1;
            getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * 根据事件刷新界面并显示
     */
    public final void populate() {

        // With no event the dialog is dismissed and nothing is shown.
        if (msgBoxEvent == null) {
            dismiss();
            return;
        }
        //1.设置标题
        titleView.setText(msgBoxEvent.getStrTitle());
        //2.设置内容
        //替换于图片有关的字段
        SpannableString spannableString = new SpannableString(msgBoxEvent.getStrContext());
        //替换每一条图片
        CDispMsgBoxBeanEvent.MsgBoxSpanPng obj;
        // Walks the image list from the last entry to the first. Each entry's file is read under
        // the vehicle path and laid as an ImageSpan over iStartPos to iEndPos, which must lie
        // inside the content text or setSpan throws. A file that cannot be opened prints its stack
        // trace and leaves that range as plain text.
        for (int i = msgBoxEvent.getMsgBoxSpanPngList().size() - 1; i >= 0; i--) {
            obj = msgBoxEvent.getMsgBoxSpanPngList().get(i);
            String filePath = JNIConstant.VehiclePath + "/" + obj.strPngPath;
            try {
                FileInputStream fis = new FileInputStream(filePath);
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                ImageSpan imageSpan = new ImageSpan(getContext(), bitmap);
                spannableString.setSpan(imageSpan, obj.iStartPos, obj.iEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        //设置dialog的高度
        if (!spannableString.equals(contentView.getText())) {
            // A new layout is requested only when the text differs from what is shown, so the view
            // can resize to new content.
            contentView.requestLayout();
        }
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setScrollY(0);
        contentView.setText(spannableString);

        // Formats 0, 1 and 2 choose start, centre and end alignment. Any other value keeps the
        // current gravity, and step 4 below may still force centre.
        switch (msgBoxEvent.getnFormat()) {
            case 0:
                contentView.setGravity(Gravity.START);
                break;
            case 1:
                contentView.setGravity(Gravity.CENTER);
                break;
            case 2:
                contentView.setGravity(Gravity.END);
                break;
            default:
                break;
        }
        //3.是否需要能够按钮（是否能下一帧）
        if (msgBoxEvent.isHasWait()) {
            // Buttons appear only when the event waits for an answer. Each button shows if its
            // pair flag or its own flag is set: with only the ok-cancel flag, ok and cancel appear
            // while yes and no stay gone.
            buttonLayout.setVisibility(View.VISIBLE);
            int mok = msgBoxEvent.isHasOkCancelBtn() || msgBoxEvent.isHasOkBtn() ? View.VISIBLE : View.GONE;
            okButton.setVisibility(mok);
            int mcancel = msgBoxEvent.isHasOkCancelBtn() || msgBoxEvent.isHasCancelBtn() ? View.VISIBLE : View.GONE;
            cancelButton.setVisibility(mcancel);
            int mYes = msgBoxEvent.isHasYesNoBtn() || msgBoxEvent.isHasYesBtn() ? View.VISIBLE : View.GONE;
            yesButton.setVisibility(mYes);
            int mNo = msgBoxEvent.isHasYesNoBtn() || msgBoxEvent.isHasNoBtn() ? View.VISIBLE : View.GONE;
            noButton.setVisibility(mNo);
        } else {
            buttonLayout.setVisibility(View.GONE);
        }
        //4.是否有标题、加载框
        if (msgBoxEvent.getbState() || msgBoxEvent.isbHaveHourglass()) {
            // A progress bar or hourglass turns the box into a status display: the title is hidden
            // and the text is centred in color_black5.
            titleView.setVisibility(View.GONE);
            contentView.setGravity(Gravity.CENTER);
            contentView.setTextColor(CommonHelper.getColorRes(R.color.color_black5));
        } else {
            contentView.setTextColor(CommonHelper.getColorRes(R.color.color_grey1));
            titleView.setVisibility(View.VISIBLE);
        }
        //是否有动画加载显示
        if (msgBoxEvent.isbHaveHourglass()) {
            // The hourglass drawable must implement Animatable, or the cast below throws
            // ClassCastException.
            loadingImage.setVisibility(View.VISIBLE);
            ((Animatable) loadingImage.getDrawable()).start();
        } else {
            loadingImage.setVisibility(View.GONE);
        }
        //是否显示加载条
        if (msgBoxEvent.getbState()) {
            progressBar.setVisibility(View.VISIBLE);
            // Max is the event's total and progress its current value, so 50 of 200 fills a
            // quarter of the bar.
            progressBar.setMax(msgBoxEvent.getAllPercent());
            progressBar.setProgress(msgBoxEvent.getPercent());
        } else {
            progressBar.setVisibility(View.GONE);
        }
        //5.设置监听
        yesButton.setOnClickListener(new DispActionClickListener(14, this));
        // Each populate replaces the old listeners with new ones, each carrying this dialog and a
        // fixed action code.
        noButton.setOnClickListener(new ClickActionListener(12, this));
        okButton.setOnClickListener(new ClickDispatcher(9, this));
        cancelButton.setOnClickListener(new ActionClickListener(8, this));

        //没有等待按钮时直接释放锁
        if (null != msgBoxEvent && msgBoxEvent.isLocked && !msgBoxEvent.isHasWait()) {
            // When the event is locked but has no buttons to wait on, lockAndSignalAll is called
            // now, before the dialog is shown.
            msgBoxEvent.lockAndSignalAll();
        }
        show();
    }

    /**
     * 点击手机返回键时回调
     */
    @Override
    public final void onBackPressed() {
        // Back acts only when there are no buttons, no progress bar and more than 15000 ms since
        // the last show. If the box is shown at 0 s, a press at 10 s is ignored and one at 16 s
        // sets the back flag, signals the lock and dismisses. Because super is not called, back
        // never cancels the dialog otherwise, despite setCancelable(true).
        long nowTime = System.currentTimeMillis();
        if (null != msgBoxEvent && !msgBoxEvent.isHasWait() && !msgBoxEvent.getbState() && nowTime - lastShownTime > 15000) {
            msgBoxEvent.setBackFlag(50331903);
            msgBoxEvent.lockAndSignalAll();
            dismiss();
        }
    }

    @Override
    public final void show() {
        super.show();
        // The time is recorded after super.show, so every repopulate restarts the 15 s back-key
        // delay.
        lastShownTime = System.currentTimeMillis();
    }

}
