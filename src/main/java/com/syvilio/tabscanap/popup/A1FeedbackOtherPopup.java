/*
 * Shows a bottom sheet listing three feedback attachment options: log file, camera and gallery.
 * titleIds and iconIds are parallel arrays indexed by row position. The inner adapter binds one
 * row per icon, choosing a background shape by where the row sits in the list. Each row gets an
 * OptionClickListener holding the adapter and the row position, and that listener does the action
 * and dismisses this popup.
 */
package com.syvilio.tabscanap.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.dialog.BaseBottomSheetDialog;

public class A1FeedbackOtherPopup extends BaseBottomSheetDialog {
    /**
     * Read by OptionClickListener, which casts it to A1FeedbackActivity when it is non-null.
     */
    public final ActionListener listener;
    /**
     * Row count comes from iconIds, so titleIds must be at least as long; entry i of both arrays
     * describes row i.
     */
    public final int[] titleIds = {R.string.logfile, R.string.photo_fiflter_camera, R.string.photo_fiflter_dcim};
    public final int[] iconIds = {R.drawable.feedback_log, R.drawable.feedback_camera, R.drawable.feedback_dcim};
    public View contentView;

    public A1FeedbackOtherPopup(Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
        contentView = View.inflate(context, R.layout.popup_feedback_other, null);
        A1BottomDialogAdapter adapter = new A1BottomDialogAdapter();
        RecyclerView recyclerView = contentView.findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        setContentView(contentView);
    }

    public interface ActionListener {
    }

    public final class A1BottomDialogAdapter extends RecyclerView.Adapter<A1BottomDialogAdapter.FeedViewHolder> {
        // Enclosing popup, used by the item click listener
        final A1FeedbackOtherPopup outer = A1FeedbackOtherPopup.this;

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            // The arrays have fixed length, so the list is always three rows.
            return iconIds.length;
        }

        @Override
        public void onBindViewHolder(@NonNull FeedViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // The background follows the row's place: a lone row gets the single shape, and
            // otherwise row 0 gets top1, the last row top2 and the rest middle. With three rows: 0
            // top1, 1 middle, 2 top2.
            if (iconIds.length == 1) {
                holder.titleView.setBackgroundResource(R.drawable.shape_a1_photo_filter_bg);
            } else if (position == 0) {
                holder.titleView.setBackgroundResource(R.drawable.shape_a1_photo_filter_bg_top1_selctor);
            } else if (iconIds.length - 1 == position) {
                holder.titleView.setBackgroundResource(R.drawable.shape_a1_photo_filter_bg_top2_selctor);
            } else {
                holder.titleView.setBackgroundResource(R.drawable.shape_a1_photo_filter_bg_middle_selctor);
            }
            holder.titleView.setText(titleIds[position]);
            int iconId = iconIds[position];
            // The third argument is the right-hand drawable, so the icon sits right of the title.
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0);
            // A listener is built per bind and captures the position; rows never move, so the
            // stored position stays valid.
            holder.itemView.setOnClickListener(new OptionClickListener(this, position));
        }

        @NonNull
        @Override
        public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null root drops the layout_ parameters of the item layout's root
            // view.
            return new FeedViewHolder(View.inflate(parent.getContext(), R.layout.item_popup_feedback, null));
        }

        public class FeedViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;

            public FeedViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_tv);
            }
        }
    }
}
