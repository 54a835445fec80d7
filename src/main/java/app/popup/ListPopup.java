/*
 * Shows a transparent popup list of strings and reports the chosen one. The constructor copies the
 * given set into items, fills a RecyclerView through ItemAdapter, and picks the list width from
 * the display mode. Each bound row gets an ItemClickListener holding the adapter and the row's
 * position. On tap it passes items.get(position) to the SelectListener, if one was given, and then
 * dismisses the popup.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.util.ResUtils;

import java.util.ArrayList;
import java.util.Set;

public final class ListPopup extends PopupWindow {
    public final Context context;
    public final SelectListener listener;
    /**
     * Filled from the Set so rows can be read by index. Entries cannot repeat, and their order is
     * the set's iteration order.
     */
    public final ArrayList<String> items = new ArrayList<>();

    public ListPopup(Context context, Set<String> items, SelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        this.items.addAll(items);

        View contentView = View.inflate(context, R.layout.popup_diag_title, null);

        RecyclerView recyclerView = contentView.findViewById(R.id.list);

        recyclerView.setAdapter(new ItemAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_anim);

        // Color 0 is fully transparent, so only the row views are visible.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);

        setContentView(contentView);

        // The cast requires the list's parent in popup_diag_title to be a LinearLayout. Width is
        // 500 dp in special mode and 200 dp otherwise, converted to pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        if (ResUtils.isSpecialMode()) {
            layoutParams.width = ResUtils.dpToPx(500);
        } else {
            layoutParams.width = ResUtils.dpToPx(200);
        }

        recyclerView.setLayoutParams(layoutParams);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the screen width while
        // the list keeps its fixed width inside it.
        setWidth(-1);
        setHeight(-2);
    }

    public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
        final ListPopup popup;

        public ItemAdapter() {
            this.popup = ListPopup.this;
        }

        public final int getItemCount() {
            return items.size();
        }

        public final long getItemId(int i) {
            return 0;
        }

        public final void onBindViewHolder(@NonNull ItemViewHolder vh, @SuppressLint("RecyclerView") int position) {
            // Only the final row hides its divider. INVISIBLE keeps the divider's space, so with 3
            // items only position 2 loses the line.
            if (position == getItemCount() - 1) {
                vh.divider.setVisibility(View.INVISIBLE);
            } else {
                vh.divider.setVisibility(View.VISIBLE);
            }
            vh.textView.setText(items.get(position));
            // A new listener on every bind captures the current position, so a recycled holder
            // reports the row it now shows.
            ItemClickListener listener = new ItemClickListener(this, position);
            vh.textView.setOnClickListener(listener);
        }

        @NonNull
        public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            // Inflated with a null parent, so layout params declared on the item layout's root are
            // not applied.
            final View view = View.inflate(context, R.layout.item_popup_diag_title, null);
            return new ItemViewHolder(view);
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final TextView textView;
            public final View divider;

            public ItemViewHolder(@NonNull View view) {
                super(view);
                this.textView = view.findViewById(R.id.item_tv);
                this.divider = view.findViewById(R.id.view);
            }
        }
    }

    /**
     * ItemClickListener calls this with the tapped string just before the popup is dismissed.
     */
    public interface SelectListener {
        void onItemSelected2(String t);
    }
}
