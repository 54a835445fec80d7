/*
 * Presents a data-stream action sheet with full screen, record, freeze, clean and an optional next
 * entry, and routes each tap to the activity's callback. The constructor finds the views and hides
 * next and its divider unless the event asks for them. It then registers this popup as the single
 * click listener and sets up a focusable window that is full width and as tall as its content.
 * showAtLocation and dismiss switch a translucent overlay view on and off in step with the window.
 * onClick closes the popup before forwarding the tapped button to the matching callback method.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.disp.CarDispDataStreamActivity;
import com.syvilio.tabscanap.bean.diag.CDispDataStreamBeanEvent;

/**
 * 数据流pop
 *
 */
public final class DataStreamPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Typed as DataStreamCallback but holding the activity's DataStreamPopupCallback. onClick
     * casts it back to that type to reach the five handlers.
     */
    public final DataStreamCallback callback;
    public TextView fullScreenButton, recordButton, freezeButton, cleanButton, nextButton;
    public View nextDivider;
    public View dismissView;

    public DataStreamPopup(Context context,
                           CDispDataStreamBeanEvent byNext,
                           CarDispDataStreamActivity.DataStreamPopupCallback callback) {
        super(context);

        this.callback = callback;

        final View contentView = View.inflate(context, R.layout.popup_datastream, null);

        LinearLayout popView = contentView.findViewById(R.id.pop_view);

        fullScreenButton = contentView.findViewById(R.id.full_screen);
        recordButton = contentView.findViewById(R.id.recond);
        freezeButton = contentView.findViewById(R.id.freeze);
        cleanButton = contentView.findViewById(R.id.clean);
        nextButton = contentView.findViewById(R.id.next);

        nextDivider = contentView.findViewById(R.id.view);
        dismissView = contentView.findViewById(R.id.pop_diss);

        // A null event is handled like one that does not ask for next, so both the button and its
        // divider become GONE and take no space.
        if (byNext == null || !byNext.isShowNext()) {
            nextButton.setVisibility(View.GONE);
            nextDivider.setVisibility(View.GONE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            nextDivider.setVisibility(View.VISIBLE);
        }

        fullScreenButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        freezeButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        dismissView.setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a null background the window itself is transparent. The only shading comes from
        // dismissView's color once it is shown.
        setBackgroundDrawable(null);
        setFocusable(true);
        setAnimationStyle(R.style.DataStreamPopAnim);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The overlay is switched on 350 ms after the window appears, as black at alpha 0x30,
        // rather than at the same instant as the show.
        dismissView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissView.setVisibility(View.VISIBLE);
                dismissView.setBackgroundColor(0x30000000);
            }
        }, 350);
    }

    @Override
    public void dismiss() {
        // The overlay is reset to invisible and fully transparent before the window closes, so the
        // next show starts again from the cleared state.
        dismissView.setVisibility(View.INVISIBLE);
        dismissView.setBackgroundColor(0x00000000);
        super.dismiss();
    }

    @Override
    public void onClick(final View v) {
        // The popup closes before any callback runs. The isShowing check skips dismiss when the
        // window is already closed.
        if (isShowing()) {
            dismiss();
        }
        // pop_diss matches no case, so tapping the overlay only closes the popup. Each button id
        // passes that same button to its own callback method.
        switch (v.getId()) {
            case R.id.full_screen:
                ((CarDispDataStreamActivity.DataStreamPopupCallback) callback).onFullScreenClick(fullScreenButton);
                break;
            case R.id.recond:
                ((CarDispDataStreamActivity.DataStreamPopupCallback) callback).onRecordClick(recordButton);
                break;
            case R.id.freeze:
                ((CarDispDataStreamActivity.DataStreamPopupCallback) callback).onFreezeClick(freezeButton);
                break;
            case R.id.clean:
                ((CarDispDataStreamActivity.DataStreamPopupCallback) callback).onCleanClick(cleanButton);
                break;
            case R.id.next:
                ((CarDispDataStreamActivity.DataStreamPopupCallback) callback).onNextClick(nextButton);
                break;
        }
    }

    public interface DataStreamCallback {
    }
}
