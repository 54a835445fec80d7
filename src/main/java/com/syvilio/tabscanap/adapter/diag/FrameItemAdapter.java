/*
 * Shows a diagnostic frame as one flat list in which each system row is followed by its sub-system
 * rows. The constructor copies the frame's systems into sysItems. rebuildVisibleItems flattens
 * them into visibleItems, which getItemCount, getItemViewType and onBindViewHolder all read by
 * position. setShowAllItems rebuilds that list and redraws; setEditMode and reloadItems redraw
 * after their change without rebuilding it. A sub row collapses to zero size when its system is
 * not extended, and its status area shows either the prompt text or one panel chosen by the state
 * number.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispFrameBeanEvent;
import com.syvilio.tabscanap.jni.diagnostic.constant.JNIConstant;
import com.syvilio.tabscanap.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * CDispFrameBeanEvent
 */

public class FrameItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public RecyclerView recyclerView;

    public final CDispFrameBeanEvent frameEvent;
    public ArrayList sysItems;
    /**
     * Rows in display order, mixing SysItem and SysSubItem objects. It stays null until a rebuild
     * finds at least one system.
     */
    public ArrayList visibleItems;

    /**
     * When false, sub-items with state 2 are left out of visibleItems and are also hidden at bind
     * time.
     */
    public boolean showAllItems = true;

    public boolean edit = false;

    public FrameItemListener listener;

    public FrameItemAdapter(CDispFrameBeanEvent frame) {
        this.frameEvent = frame;
        // sysItems has no initializer, so at construction this always takes the else branch and
        // creates the list.
        if (sysItems != null) {
            sysItems.clear();
        } else {
            sysItems = new ArrayList();
        }
        if (frame.getSysItems() != null) {
            sysItems.addAll(frame.getSysItems());
        }

        rebuildVisibleItems();
    }

    /**
     * Each system with sub-items adds its own row followed by its kept sub rows, and showNO
     * numbers those sub rows from 1 across all systems. Example: system A has subs with states 1,
     * 2 and 3, and system B has one sub with state 5. With showAllItems false the rows are A, #1,
     * #2, B, #3, because the state-2 sub is skipped and does not use a number.
     */
    public final void rebuildVisibleItems() {
        if (sysItems == null || sysItems.size() == 0) {
            // With no systems the list is left as it was, so on a first build visibleItems stays
            // null and getItemCount returns 0.
            return;
        }
        if (visibleItems == null) {
            visibleItems = new ArrayList();
        } else {
            visibleItems.clear();
        }
        int visibleNumber = 0;
        for (CDispFrameBeanEvent.SysItem sysItem : (ArrayList<CDispFrameBeanEvent.SysItem>) sysItems) {
            final List<CDispFrameBeanEvent.SysSubItem> subsItems = sysItem.getSysSubItems();
            if (subsItems == null || subsItems.size() == 0) {
                // A system with no sub-items gets no header row.
                continue;
            }

            visibleItems.add(sysItem);
            for (int i = 0; i < subsItems.size(); i++) {
                final CDispFrameBeanEvent.SysSubItem subItem = subsItems.get(i);
                // Links each sub-item back to its system. onBindViewHolder reads the extend flag
                // through this link.
                subItem.setSysItem(sysItem);

                if (showAllItems) {
                    subItem.setShowNO(++visibleNumber);
                    visibleItems.add(subItem);
                } else {
                    if (subItem.getState() != 2) {
                        subItem.setShowNO(++visibleNumber);
                        visibleItems.add(subItem);
                    }
                }
            }
        }
    }

    public final void reloadItems() {
        if (sysItems != null) {
            sysItems.clear();
        } else {
            sysItems = new ArrayList();
        }
        final CDispFrameBeanEvent frame = this.frameEvent;
        if (frame.getSysItems() != null) {
            sysItems.addAll(frame.getSysItems());
        }
        notifyDataSetChanged();
    }

    public interface FrameItemListener {

    }

    public final void setEditMode(final boolean editMode) {
        this.edit = editMode;
        notifyDataSetChanged();
    }

    public final void setShowAllItems(boolean show) {
        // Setting the same value again neither rebuilds nor redraws.
        if (this.showAllItems == show) {
            return;
        }

        this.showAllItems = show;
        rebuildVisibleItems();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visibleItems == null ? 0 : visibleItems.size();
    }

    @Override
    public int getItemViewType(int pos) {
        final CDispFrameBeanEvent.Item item = (CDispFrameBeanEvent.Item) visibleItems.get(pos);
        if (item instanceof CDispFrameBeanEvent.SysItem) {
            // Type 1 selects the system layout and type 2 the sub layout in onCreateViewHolder.
            return 1;
        }
        if (item instanceof CDispFrameBeanEvent.SysSubItem) {
            return 2;
        }
        return super.getItemViewType(pos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SysViewHolder) {
            final SysViewHolder holder = (SysViewHolder) viewHolder;
            final CDispFrameBeanEvent.SysItem item = (CDispFrameBeanEvent.SysItem) visibleItems.get(position);
            holder.sysNameTV.setText(item.getSysName());
            holder.extendIV.setSelected(item.isExtend());
            holder.sysSubsRV.setVisibility(item.isExtend() ? View.VISIBLE : View.GONE);

            // The row position is stored as the view's tag, while the click listener is given only
            // the adapter.
            holder.itemView.setTag(Integer.valueOf(position));
            holder.itemView.setOnClickListener(new FrameSysItemClickListener(this));

            // Only the first row in the list shows a top divider.
            if (position == 0) {
                holder.dividerTopV.setVisibility(View.VISIBLE);
            } else {
                holder.dividerTopV.setVisibility(View.GONE);
            }

        } else if (viewHolder instanceof SubViewHolder) {
            final SubViewHolder holder = (SubViewHolder) viewHolder;
            final CDispFrameBeanEvent.SysSubItem item = (CDispFrameBeanEvent.SysSubItem) visibleItems.get(position);
            final CDispFrameBeanEvent.SysItem sysItem = item.getSysItem();

            boolean visibleItem = this.showAllItems || item.getState() != 2;
            // A sub row is hidden whenever its system is collapsed. When the system is extended,
            // the row shows if showAllItems is true or its state is not 2.
            boolean visible = !sysItem.isExtend() ? sysItem.isExtend() : visibleItem;

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (visible) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                // GONE together with a 0 by 0 size leaves the hidden row with no room in the list.
                lp.height = 0;
                lp.width = 0;
            }
            holder.itemView.setLayoutParams(lp);

            // The sub-item itself is stored as the tag for this row's click listener.
            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(new FrameSubItemClickListener(this));

            // A sub whose name equals JNIConstant.SystemName, ignoring case, is drawn in blue and
            // every other name in black.
            if (item.getSubName().equalsIgnoreCase(JNIConstant.SystemName)) {
                holder.sysSubNameTV.setTextColor(context.getResources().getColor(R.color.color_blue1));
            } else {
                holder.sysSubNameTV.setTextColor(context.getResources().getColor(R.color.color_black3));
            }
            holder.indexTV.setText(item.getShowNO() + "");
            holder.sysSubNameTV.setText(item.getSubName());

            // A non-blank prompt text takes the status area, and all state panels are hidden.
            if (StringUtils.isBlank(item.getPromptText())) {
                holder.stateInfoTV.setVisibility(View.GONE);
                final int state = item.getState();
                if (state > 0) {
                    // Holders are reused, so any panel left from an earlier bind is hidden before
                    // the one for this state is shown.
                    holder.hideDtcStates();
                    switch (state) {
                        case 1: {
                            holder.dtcUnknownRL.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 2: {
                            holder.dtcNotExistRL.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 3: {
                            holder.dtcNoDtcRL.setVisibility(View.VISIBLE);
                            break;
                        }
                        case 4: {
                            holder.dtcDtcNumRL.setVisibility(View.VISIBLE);
                            break;
                        }
                        // Example: state 7 puts 7 - 4 = 3 into dtcNumberTV.
                        default: {
                            // States above 4 carry the trouble code count
                            holder.dtcNumberTV.setText(String.valueOf(state - 4));
                            holder.dtcNumberRL.setVisibility(View.VISIBLE);

                            break;
                        }
                    }
                } else {
                    // A state of 0 or below shows no panel.
                    holder.hideDtcStates();
                }
            } else {
                holder.stateInfoTV.setVisibility(View.VISIBLE);
                holder.stateInfoTV.setText(item.getPromptText());
                holder.hideDtcStates();
            }

            // Sub rows never show the top divider.
            holder.dividerTopV.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first parent is kept as the list's RecyclerView. It is cast directly, so the parent
        // must be a RecyclerView.
        if (recyclerView == null) {
            recyclerView = (RecyclerView) parent;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        if (context == null) {
            context = parent.getContext();
        }

        // View types 1 and 2 come from getItemViewType.
        if (viewType == 1) {
            final View view = LayoutInflater.from(context).inflate(R.layout.item_cdisp_frame_sys, parent, false);
            return new SysViewHolder(view);
        } else if (viewType == 2) {
            final View view = LayoutInflater.from(context).inflate(R.layout.item_cdisp_frame_syssub, parent, false);
            return new SubViewHolder(view);
        }
        return null;
    }

    /**
     * Holder for a system header row. ButterKnife fills its fields through the SysViewHolder
     * binding class.
     */
    public static class SysViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headRL)
        ViewGroup headRL;
        @BindView(R.id.extendIV)
        ImageView extendIV;
        @BindView(R.id.sysNameTV)
        TextView sysNameTV;
        @BindView(R.id.sysSubsRV)
        RecyclerView sysSubsRV;

        @BindView(R.id.dividerLeftV)
        View dividerLeftV;
        @BindView(R.id.dividerTopV)
        View dividerTopV;
        @BindView(R.id.dividerRightV)
        View dividerRightV;
        @BindView(R.id.dividerBottomV)
        View dividerBottomV;

        public SysViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a sub-system row. ButterKnife fills its fields through the SubViewHolder binding
     * class.
     */
    public static class SubViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.indexTV)
        TextView indexTV;
        @BindView(R.id.sysSubNameTV)
        TextView sysSubNameTV;
        @BindView(R.id.stateInfoTV)
        TextView stateInfoTV;

        @BindView(R.id.dtcUnknownRL)
        RelativeLayout dtcUnknownRL;
        @BindView(R.id.dtcNotExistRL)
        RelativeLayout dtcNotExistRL;
        @BindView(R.id.dtcNoDtcRL)
        RelativeLayout dtcNoDtcRL;
        @BindView(R.id.dtcDtcNumRL)
        RelativeLayout dtcDtcNumRL;

        @BindView(R.id.dtcNumberTV)
        TextView dtcNumberTV;
        @BindView(R.id.dtcNumberRL)
        RelativeLayout dtcNumberRL;

        @BindView(R.id.dividerLeftV)
        View dividerLeftV;
        @BindView(R.id.dividerTopV)
        View dividerTopV;
        @BindView(R.id.dividerRightV)
        View dividerRightV;
        @BindView(R.id.dividerBottomV)
        View dividerBottomV;

        public SubViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Hides the trouble-count panel and the four fixed state panels, so that at most one of
         * them is visible after a bind.
         */
        public final void hideDtcStates() {
            dtcNumberRL.setVisibility(View.GONE);

            dtcDtcNumRL.setVisibility(View.GONE);
            dtcNoDtcRL.setVisibility(View.GONE);
            dtcNotExistRL.setVisibility(View.GONE);
            dtcUnknownRL.setVisibility(View.GONE);
        }
    }
}
