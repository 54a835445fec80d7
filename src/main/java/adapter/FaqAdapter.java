/*
 * Backs an expandable FAQ list where each group is a question title and its only child is the
 * answer text. The child of a group is that group bean's childBean string, so getChild and
 * getChildView both read it straight from the group. Group rows show a 1-based number, the title,
 * and an arrow that follows the expanded state. Group and child rows each cache their views in a
 * holder stored in the view tag.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.FAQGroupBean;

import java.util.ArrayList;

public final class FaqAdapter extends BaseExpandableListAdapter {

    public final ArrayList<FAQGroupBean> groups;
    public final Context context;

    public FaqAdapter(Context context, ArrayList<FAQGroupBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored, so any child index of a group returns the same childBean
        // string.
        return getChildrenCount(groupPosition) == 0 ? null : groups.get(groupPosition).childBean;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        FaqChildHolder holder;
        if (convertView == null) {
            holder = new FaqChildHolder();
            view = View.inflate(context, R.layout.item_faq_child, null);
            holder.childText = view.findViewById(R.id.item_faq_child_mag);
            view.setTag(holder);
        } else {
            holder = (FaqChildHolder) convertView.getTag();
            view = convertView;
        }
        // The same lookup as getChild, repeated here to get the String without a cast.
        String child = getChildrenCount(groupPosition) == 0 ? null : groups.get(groupPosition).childBean;
        holder.childText.setText(child);
        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // A null entry in the list counts as a group with zero children; every other group has
        // exactly one.
        FAQGroupBean groupBean = groups.get(groupPosition);
        return groupBean == null ? 0 : 1;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        // An empty or null list yields null instead of calling get.
        return getGroupCount() == 0 ? null : groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FaqGroupHolder holder;
        View view;
        if (convertView == null) {
            holder = new FaqGroupHolder();
            view = View.inflate(context, R.layout.item_faq_group, null);
            holder.groupText = view.findViewById(R.id.item_faq_group_text);
            holder.countText = view.findViewById(R.id.item_faq_group_count);
            holder.arrowView = view.findViewById(R.id.item_faq_group_right);
            view.setTag(holder);
        } else {
            holder = (FaqGroupHolder) convertView.getTag();
            view = convertView;
        }
        FAQGroupBean group = groups.get(groupPosition);
        // Numbering is 1-based: position 0 shows "1." and position 4 shows "5.". The int sum is
        // formed before the string is joined, since evaluation runs left to right.
        holder.countText.setText(groupPosition + 1 + ".");
        holder.groupText.setText(group.groupTitle);
        // The arrow is set on each bind because a recycled group view keeps its last image.
        holder.arrowView.setImageResource(isExpanded ? R.drawable.setting_down : R.drawable.setting_right);
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are plain positions, not tied to the data, so they are reported as unstable.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Group
     */
    public final class FaqGroupHolder {
        public TextView groupText;
        public TextView countText;
        public ImageView arrowView;
    }

    /**
     * Child
     */
    public final class FaqChildHolder {
        public TextView childText;
    }

}
