/*
 * Shows the rows of a list page as a table. Each new row is a horizontal LinearLayout built from
 * the first item's cell count, with weighted TextView cells and thin dividers between them, and
 * getView then fills those cells with the strings for its position. The rows come from the event's
 * content list, read only when notifyDataSetChanged runs and no touch is in progress. A touch
 * listener on each row sets the shared scrolling flag on down and move and clears it on up and
 * cancel, so refreshes asked for in the middle of a gesture are dropped. Clicking an unlocked row
 * that is not selected stores its position in the event as the selection.
 */
package app.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.activity.BaseActivity;
import com.syvilio.tabscanap.bean.diag.CDispListBeanEvent;
import com.syvilio.tabscanap.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public final class CDispListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Holds the selected position, the column weights and the content list; the click handler
     * writes the selection back into it.
     */
    public final CDispListBeanEvent event;
    /**
     * Starts empty, so getCount is 0 until the first notifyDataSetChanged replaces it with
     * whatever event.getContentList() returns.
     */
    public List<CDispListBeanEvent.Item> items;
    /**
     * true means is scrolling
     */
    public boolean scrolling = false;

    /**
     * The list page shown; notifyDataSetChanged takes its rows, and getView reads it on every call.
     */
    public CDispListAdapter(BaseActivity context, CDispListBeanEvent event) {
        this.context = context;
        this.event = event;
        scrolling = false;
        items = new ArrayList<>();
    }

    @Override
    public final int getCount() {
        // A null content list from the event gives a count of 0.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int i) {
        // There is no bounds check, so a position outside 0..getCount()-1 throws.
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ListRowHolder rowHolder;
        if (convertView == null) {
            rowHolder = new ListRowHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_diagnose_list, null);
            rowHolder.rowRoot = (LinearLayout) convertView
                    .findViewById(R.id.layListItemRoot);
            // The cell layout is taken from the first item only, so every row gets as many cells
            // as items.get(0) has strings, whatever its own length.
            if (items.size() > 0) {
                rowHolder.rowRoot.setBackgroundColor(Color.WHITE);
                LinearLayout.LayoutParams params;
                // For example, 3 strings in the first row give 3 TextViews plus 2 dividers, so
                // rowRoot has 5 children.
                int listTitleSize = items.get(0).getSingleRowContentList().size();
                for (int i = 0; i < listTitleSize; i++) {
                    rowHolder.cell = new TextView(context);
                    // This is only a starting text; the fill loop below overwrites it with this
                    // position's strings.
                    rowHolder.cell.setText(items.get(0).getSingleRowContentList().get(i));
                    rowHolder.cell.setTextColor(ContextCompat.getColorStateList(context,
                            R.color.color_black3_selector));
                    if (CommonHelper.isSpecialMode()) {
                        rowHolder.cell.setTextSize(20f);
                    } else {
                        rowHolder.cell.setTextSize(15f);
                    }
                    // 列表第一列内容居左显示
                    if (i == 0) {
                        rowHolder.cell.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        rowHolder.cell.setPadding(40, 3, 10, 3);
                    } else {
                        rowHolder.cell.setGravity(Gravity.CENTER);
                        rowHolder.cell.setPadding(10, 3, 10, 3);
                    }
                    // With a width of 0, the weights split the row, e.g. weights 30 and 70 give
                    // 30% and 70% of the width; getTitlePercentList() needs at least listTitleSize
                    // entries or get(i) throws.
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.weight = event.getTitlePercentList().get(i);
                    params.setMargins(0, 0, 0, 0);
                    params.gravity = Gravity.CENTER_VERTICAL;
                    rowHolder.cell.setLayoutParams(params);
                    rowHolder.rowRoot.addView(rowHolder.cell);
                    // Dividers go only between cells, so n cells get n-1 dividers.
                    if (i < listTitleSize - 1) {
                        ImageView divider = new ImageView(context);
                        divider.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                        divider.setBackgroundResource(R.color.color_gray_lt2);
                        rowHolder.rowRoot.addView(divider);
                    }
                }
            }
            // The tag keeps the holder, so a recycled row reuses its cells instead of building
            // them again.
            convertView.setTag(rowHolder);
        } else {
            rowHolder = (ListRowHolder) convertView.getTag();
        }
        CDispListBeanEvent.Item item = items.get(position);
        int listItemSize = item.getSingleRowContentList().size();
        int child = rowHolder.rowRoot.getChildCount();
        int textViewIndex = 0;

        // Divider ImageViews are skipped by the instanceof check, and the loop stops when either
        // the children or this row's strings run out.
        for (int i = 0; i < child && textViewIndex < listItemSize; i++) {
            View itemView = rowHolder.rowRoot.getChildAt(i);
            if (itemView instanceof TextView) {
                String itemString = item.getSingleRowContentList().get(textViewIndex++);
                ((TextView) itemView).setText(itemString);
            }
        }

        // 没选中默认白色  选中后颜色变蓝色
        if (item.isRowLockFlag()) {
            // A locked row keeps its gray background even when it is the selected position.
            rowHolder.rowRoot.setBackgroundColor(CommonHelper.getColorRes(R.color.color_gray_lt9));
        } else if (event.getSelectedPosi() == position) {
            rowHolder.rowRoot.setBackgroundColor(CommonHelper.getColorRes(R.color.color_blue15));
        } else {
            rowHolder.rowRoot.setBackgroundColor(Color.WHITE);
        }
        // A new listener is set on every bind, so the captured position always matches the row as
        // it is now bound.
        rowHolder.rowRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag here keeps the notifyDataSetChanged below from being dropped,
                // even if the touch listener set it on ACTION_DOWN.
                scrolling = false;
                // Clicks on locked rows and on the row already selected do nothing.
                if (!items.get(position).isRowLockFlag() && event.getSelectedPosi() != position) {
                    // This paints the clicked row at once; the refresh that follows repaints every
                    // visible row, so the row selected before turns white.
                    view.setBackgroundColor(CommonHelper.getColorRes(R.color.color_blue15));
                    event.setSelectedPosi(position);
                    notifyDataSetChanged();
                }
            }
        });
        rowHolder.rowRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                        scrolling = false;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        scrolling = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        scrolling = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        scrolling = false;
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener and the
                // list's own scrolling still receive it.
                return false;
            }
        });

        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Rows are reloaded only outside a gesture, so getView never sees the list change in the
        // middle of a scroll.
        if (event != null && !scrolling) {
            this.items = event.getContentList();
        }
        if (!scrolling) {
            // While scrolling, the whole refresh is skipped, and a later call is needed to show
            // the change.
            super.notifyDataSetChanged();
        }
    }

    /**
     * cell only refers to the last cell made while a row is built; getView finds the cells through
     * rowRoot's children.
     */
    public static final class ListRowHolder {
        public LinearLayout rowRoot;
        public TextView cell;
    }
}
