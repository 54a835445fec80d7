/*
 * Lists contact entries in a RecyclerView, mixing section titles with clickable items.
 * getItemViewType marks title beans as type 1 and all other beans as type 0, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the holder from the
 * bean at the same position. Each item gets a ContactClickListener that carries its bean. The
 * public unreadCount, read at bind time, decides whether the unread mark appears.
 */
package com.syvilio.tabscanap.adapter.obdgo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.normal.ContactUsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for contact us menu
 */
public class A1ContactUsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries in display order. The list may be null, in which case nothing is shown.
     */
    public final List<ContactUsBean> contacts;
    public int unreadCount; // Unread count, shows the unread mark on items with action 3

    public A1ContactUsAdapter(ArrayList data) {
        this.contacts = data;
    }

    @Override
    public final int getItemCount() {
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // This is only called for positions below getItemCount, so a null list never reaches this
        // get.
        ContactUsBean contact = contacts.get(position);
        if (contact.isTitle()) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        RecyclerView.ViewHolder holder;
        // Any view type other than 1 falls through to the item layout.
        switch (viewType) {
            case 1:
                holder = new TitleHolder(LayoutInflater.from(context).inflate(R.layout.item_a1_contact_us_title, parent, false));
                break;
            case 0:
            default:
                holder = new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_a1_contact_us_item, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactUsBean contactUsBean = contacts.get(position);
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.contactContent.setText(contactUsBean.getContent());
            itemHolder.contactImage.setImageResource(contactUsBean.getResId());
            // hideRight clears all compound drawables. Otherwise the right arrow is set, and the
            // left, top and bottom drawables are cleared.
            if (contactUsBean.isHideRight()) {
                itemHolder.contactContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                itemHolder.contactContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_a1_arrow_right, 0);
            }
            // The unread mark shows only on action-3 items, and only while unreadCount is above
            // zero. In every other case it is set to GONE, which also resets recycled holders.
            if (unreadCount > 0 && contactUsBean.getAction() == 3) {
                itemHolder.contactUnread.setVisibility(View.VISIBLE);
            } else {
                itemHolder.contactUnread.setVisibility(View.GONE);
            }
            // A new listener is made on each bind and replaces the earlier one, so a recycled view
            // acts on its current bean.
            holder.itemView.setOnClickListener(new A1ContactUsAdapter$ContactClickListener(contactUsBean));
        } else if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).contactTitle.setText(contactUsBean.getContent());
        }
    }

    /**
     * Filled through A1ContactUsAdapter$ItemHolder_ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contact_image)
        ImageView contactImage;
        @BindView(R.id.contact_item)
        TextView contactContent;
        @BindView(R.id.contact_unread)
        ImageView contactUnread;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contact_title)
        TextView contactTitle;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
