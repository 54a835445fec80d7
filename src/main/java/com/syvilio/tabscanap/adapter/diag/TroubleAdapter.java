/*
 * Shows trouble entries from a CDispTroubleBeanEvent as rows of up to three labelled lines: code,
 * states and description. The event's column flags decide which lines show, the same for every
 * row. The help control and the can-click control depend on each entry. Column titles come from
 * the TroubleItemTitle given at construction, and each tappable part gets its own listener object
 * holding this adapter and the entry.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispTroubleBeanEvent;

import java.util.ArrayList;

public class TroubleAdapter extends RecyclerView.Adapter {
    public Context context;
    public CDispTroubleBeanEvent troubleBean;
    /**
     * A copy of the event's list made in the constructor, so later changes to that list are not
     * seen here.
     */
    public final ArrayList<CDispTroubleBeanEvent.TroubleItem> troubleItems;
    public CDispTroubleBeanEvent.TroubleItemTitle troubleTitle;
    public TroubleListener listener = null;

    public interface TroubleListener {

    }

    public TroubleAdapter(CDispTroubleBeanEvent bean, CDispTroubleBeanEvent.TroubleItemTitle title) {
        this.troubleBean = bean;
        this.troubleItems = new ArrayList<>();
        this.troubleTitle = title;
        // A null list from the event leaves the adapter with no rows.
        if (troubleBean.getTroubleItemList() != null) {
            troubleItems.addAll(troubleBean.getTroubleItemList());
        }
    }

    @Override
    public final int getItemCount() {
        // troubleItems is final and set in the constructor, so this is simply its size.
        return troubleItems == null ? 0 : troubleItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The root is tagged before the null check, so a null entry sets a null tag.
        holder.cdisp_trouble_code_root_rl.setTag(troubleItems.get(position));
        CDispTroubleBeanEvent.TroubleItem item = troubleItems.get(position);
        if (item != null) {
            // Lets long descriptions scroll inside their text view; it is set on every bind
            // because holders are reused.
            holder.cdispTroubleDescText.setMovementMethod(ScrollingMovementMethod.getInstance());
            // The three column flags belong to the event, so a column is shown or hidden on every
            // row alike.
            if (troubleBean.isVisibleCodeColumn()) {
                holder.cdisp_trouble_code_rl.setVisibility(View.VISIBLE);
                // Each line reads "title : value"; for example, title "Code" with code "X1" gives
                // "Code : X1".
                holder.cdispTroubleCodeText.setText(troubleTitle.code_text_title + " : " + item.code_text);
            } else {
                holder.cdisp_trouble_code_rl.setVisibility(View.GONE);
            }
            if (troubleBean.isVisibleStateColumn()) {
                holder.cdisp_trouble_states_rl.setVisibility(View.VISIBLE);
                holder.cdispTroubleStatesText.setText(troubleTitle.states_text_title + " : " + item.states_text);
            } else {
                holder.cdisp_trouble_states_rl.setVisibility(View.GONE);
            }
            if (troubleBean.isVisibleDescColumn()) {
                holder.cdisp_trouble_desc_rl.setVisibility(View.VISIBLE);
                holder.cdispTroubleDescText.setText(troubleTitle.desc_text_desc + " : " + item.desc_text);
            } else {
                holder.cdisp_trouble_desc_rl.setVisibility(View.GONE);
            }

            // initialValue is assigned but not read in this method.
            // isDjzTrue decides whether the can-click control takes taps; it stays visible either
            // way.
            if (item.isDjzTrue) {
                holder.cdispTroubleImgCanClick.setEnabled(true);
            } else {
                holder.cdispTroubleImgCanClick.setEnabled(false);
            }

            // help_text must be non-null, and an empty help text hides the help control.
            if (item.help_text.length() > 0) {
                holder.cdispTroubleImgHelp.setVisibility(View.VISIBLE);
            } else {
                holder.cdispTroubleImgHelp.setVisibility(View.GONE);
            }
            // New listeners are made on each bind so that they hold this row's entry, not one the
            // holder showed before.
            holder.cdispTroubleImgStates.setOnClickListener(new TroubleCodeClickListener(this, item));
            holder.cdispTroubleImgCanClick.setOnClickListener(new TroubleFreeBtnClickListener(this, item));
            holder.cdisp_trouble_code_root_rl.setOnClickListener(new TroubleItemClickListener(this, item));
            holder.cdispTroubleDescText.setOnClickListener(new TroubleDescClickListener(this, item));
            holder.cdispTroubleImgHelp.setOnClickListener(new TroubleLinkClickListener(this, item));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The first parent's context is cached and reused for inflating every later row.
        if (this.context == null) {
            this.context = viewGroup.getContext();
        }
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.cdisp_view_trouble_item_c, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // 赋值在ViewHolder_ViewBinding
        @BindView(R.id.cdisp_trouble_code_text)
        TextView cdispTroubleCodeText;
        @BindView(R.id.cdisp_trouble_states_text)
        TextView cdispTroubleStatesText;
        @BindView(R.id.cdisp_trouble_desc_text)
        TextView cdispTroubleDescText;
        @BindView(R.id.cdisp_trouble_img_states)
        TextView cdispTroubleImgStates;
        @BindView(R.id.cdisp_trouble_img_help)
        TextView cdispTroubleImgHelp;
        @BindView(R.id.cdisp_trouble_img_can_click)
        TextView cdispTroubleImgCanClick;
        @BindView(R.id.cdisp_trouble_desc_rl)
        RelativeLayout cdisp_trouble_desc_rl;
        @BindView(R.id.cdisp_trouble_code_rl)
        RelativeLayout cdisp_trouble_code_rl;
        @BindView(R.id.cdisp_trouble_states_rl)
        RelativeLayout cdisp_trouble_states_rl;
        @BindView(R.id.cdisp_trouble_code_root_rl)
        LinearLayout cdisp_trouble_code_root_rl;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs TroubleAdapter$ViewHolder_ViewBinding, which fills the ten
            // fields before this constructor returns.
            ButterKnife.bind(this, view);
        }
    }
}
