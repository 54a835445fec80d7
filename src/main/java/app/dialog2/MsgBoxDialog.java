/*
 * Turns a message box event into a BaseDialog. populate, called from the constructor, sets the
 * title, the content text with inline images, a status icon, the text alignment and up to two
 * buttons, then shows the dialog itself. A null event dismisses the dialog without showing it. The
 * dialog cannot be cancelled by the back key or an outside touch, so only a button or other code
 * closes it.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispMsgBoxBeanEvent;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.CommonHelper;

import app.dispatch.MultiActionCallback;
import app.startup.AutoDiagItemListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public final class MsgBoxDialog extends BaseDialog {
    /**
     * buttonLabels and buttonTypes are parallel lists: index i holds one button's label and type
     * code, with the cancel-side button first. Both are cleared at the start of each populate.
     */
    public final ArrayList buttonLabels = new ArrayList();
    public final ArrayList buttonTypes = new ArrayList();
    public CDispMsgBoxBeanEvent msgBox;

    public MsgBoxDialog(Context context, CDispMsgBoxBeanEvent msgBox) {
        super(context);
        this.msgBox = msgBox;
        this.setCancelable(false);
        this.populate();
    }

    public final void populate() {
        if (this.msgBox == null) {
            this.dismiss();
        } else {
            if (this.msgBox != null) {
                this.buttonTypes.clear();
                this.buttonLabels.clear();
                if (!TextUtils.isEmpty(this.msgBox.getStrTitle())) {
                    this.showTitle(this.msgBox.getStrTitle());
                } else {
                    this.hideTitle();
                }

                SpannableString content = new SpannableString(this.msgBox.getStrContext());

                int index;
                // Each image path is VehiclePath, a slash and strPngPath, and the image covers
                // iStartPos to iEndPos in the content. A missing file prints a stack trace and
                // that span is skipped, leaving the text as it is.
                for (index = this.msgBox.getMsgBoxSpanPngList().size() - 1; index >= 0; --index) {
                    CDispMsgBoxBeanEvent.MsgBoxSpanPng png = this.msgBox.getMsgBoxSpanPngList()
                            .get(index);
                    StringBuffer pathBuilder =
                            (new StringBuffer()).append(JNIConstant.VehiclePath).append("/");
                    String path = png.strPngPath;
                    path = pathBuilder.append(path).toString();

                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(path));
                        content.setSpan(new ImageSpan(this.getContext(), bitmap), png.iStartPos,
                                png.iEndPos, 33);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                this.contentText.requestLayout();
                this.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
                this.contentText.setScrollY(0);
                this.showContent(content);
                // The ok icon wins over warn, and warn wins over error. Otherwise the top drawable
                // is cleared, so no icon set by an earlier populate remains.
                if (this.msgBox.isTipOk()) {
                    this.contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_a1_dialog_ok, 0, 0);
                } else if (this.msgBox.isTipWarn()) {
                    this.contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_a1_dialog_warn, 0, 0);
                } else if (this.msgBox.isTipErr()) {
                    this.contentText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_a1_dialog_error, 0, 0);
                } else {
                    this.contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                index = this.msgBox.getnFormat();
                // nFormat 0 aligns the text to the start, 1 centers it and 2 aligns it to the end.
                // Any other value leaves the gravity as it was.
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            this.contentText.setGravity(8388613);
                        }
                    } else {
                        this.contentText.setGravity(17);
                    }
                } else {
                    this.contentText.setGravity(8388611);
                }

                // Buttons are built only when the event waits for an answer. Otherwise both button
                // rows are hidden, and the content takes a background chosen by whether the title
                // shows.
                if (this.msgBox.isHasWait()) {
                    // A paired flag sets both buttons. Without one, cancel is preferred over no
                    // for the left button and ok over yes for the right, and each of the two is
                    // optional. Example: the cancel and yes flags alone give [cancel, YES].
                    if (this.msgBox.isHasOkCancelBtn()) {
                        this.buttonTypes.add(50331903);
                        this.buttonLabels.add(CommonHelper.getString2(R.string.cancel));
                        this.buttonTypes.add(50331648);
                        this.buttonLabels.add(CommonHelper.getString2(R.string.define));
                    } else if (this.msgBox.isHasYesNoBtn()) {
                        this.buttonTypes.add(50331903);
                        this.buttonLabels.add(CommonHelper.getString2(R.string.NO));
                        this.buttonTypes.add(50331648);
                        this.buttonLabels.add(CommonHelper.getString2(R.string.YES));
                    } else {
                        if (this.msgBox.isHasCancelBtn()) {
                            this.buttonTypes.add(50331903);
                            this.buttonLabels.add(CommonHelper.getString2(R.string.cancel));
                        } else if (this.msgBox.isHasNoBtn()) {
                            this.buttonTypes.add(50331903);
                            this.buttonLabels.add(CommonHelper.getString2(R.string.NO));
                        }

                        if (this.msgBox.isHasOkBtn()) {
                            this.buttonTypes.add(50331648);
                            this.buttonLabels.add(CommonHelper.getString2(R.string.define));
                        } else if (this.msgBox.isHasYesBtn()) {
                            this.buttonTypes.add(50331648);
                            this.buttonLabels.add(CommonHelper.getString2(R.string.YES));
                        }
                    }

                    // A single button goes to the single row with its label, whether it is a
                    // cancel-side or a confirm-side button. Two buttons fill the cancel and
                    // confirm halves in list order. With no buttons, the rows keep their current
                    // visibility.
                    if (this.buttonTypes.size() == 1) {
                        this.showSingleButton((CharSequence)this.buttonLabels.get(0), new AutoDiagItemListener(9, this));
                    } else if (this.buttonTypes.size() == 2) {
                        this.showCancelButton((CharSequence)this.buttonLabels.get(0), new androidx.core.view.a_2(16, this));
                        this.showConfirmButton((CharSequence)this.buttonLabels.get(1), new MultiActionCallback(10, this));
                    }
                } else {
                    if (this.titleView.getVisibility() == View.GONE) {
                        this.contentText.setBackgroundResource(R.drawable.bg_dialog_a1_base_content);
                    } else {
                        this.contentText.setBackgroundResource(R.drawable.bg_dialog_a1_base_bottom_content);
                    }

                    this.twoButtonRow.setVisibility(View.GONE);
                    this.singleButtonRow.setVisibility(View.GONE);
                }

                CommonHelper.forceFocus(this.rootView);
                this.show();
            }

        }
    }
}
