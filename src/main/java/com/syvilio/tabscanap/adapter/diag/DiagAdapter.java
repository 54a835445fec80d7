/*
 * Lists system diagnosis results, one row per item copied from the event's diag list at
 * construction. Each row shows the system name and a status line. When state is above 0 that line
 * is a trouble-code text in the error color; otherwise it is the normal text in gray. Tapping a
 * row hands the adapter and that item to a DiagItemClickListener.
 */
package com.syvilio.tabscanap.adapter.diag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.diag.CDispDiagBeanEvent;
import com.syvilio.tabscanap.databinding.ItemSystemDiagBinding;
import com.syvilio.tabscanap.util.ResUtils;

import java.util.ArrayList;

//系统诊断list adapter
public class DiagAdapter extends RecyclerView.Adapter{

    //context
    public Context context;
    //adapter监听
    public DiagItemListener listener = null;
    //系统诊断数据列表
    public final ArrayList diagItems;

    /**
     * 构造器,生成数据
     * @param cDispDiagBeanEvent 数据
     */
    public DiagAdapter(CDispDiagBeanEvent cDispDiagBeanEvent) {
        // Items are copied into a list the adapter owns. When the event's list is null this list
        // stays empty and getItemCount returns 0.
        diagItems = new ArrayList();
        if (cDispDiagBeanEvent.getDiagItemList()!=null){
            diagItems.addAll(cDispDiagBeanEvent.getDiagItemList());
        }
    }

    @Override
    public int getItemCount() {
        return diagItems.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SystemDiagViewHolder viewHolder  = (SystemDiagViewHolder) holder;
        final CDispDiagBeanEvent.DiagItem item = (CDispDiagBeanEvent.DiagItem) diagItems.get(position);
        // A null entry gets no text, color or click listener set.
        if (item == null) {
            return;
        }

        viewHolder.binding.sysNameText.setText(item.systemName);

        if (item.state > 0){
            // The state number fills the format string. For example, state 3 puts 3 into
            // system_diag_trouble_code.
            viewHolder.binding.sysStateText.setText(String.format(ResUtils.getString2(R.string.system_diag_trouble_code), item.state));
            viewHolder.binding.sysStateText.setTextColor(ResUtils.getColorRes(R.color.a1_error));
        }else {
            viewHolder.binding.sysStateText.setText(R.string.normal);
            viewHolder.binding.sysStateText.setTextColor(ResUtils.getColorRes(R.color.color_gray_dk1));
        }
        //点击进入
        viewHolder.binding.rootLayout.setOnClickListener(new DiagItemClickListener(this, item));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context comes from the first parent seen and is reused for every later row.
        if (context==null){
            context = parent.getContext();
        }
        ItemSystemDiagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_system_diag, parent, false);
        return new SystemDiagViewHolder(binding);
    }

    /**
     * 列表项监听接口
     */
    public interface DiagItemListener{

    }

    /**
     * 组件储存桶
     */
    public final class SystemDiagViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row's views from item_system_diag. It is inflated once per holder and rebound
         * as rows are reused.
         */
        public final ItemSystemDiagBinding binding;

        public SystemDiagViewHolder(ItemSystemDiagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
