/*
 * Renders point-ledger entries as rows showing a name, a timestamp and a signed amount. An
 * Integral counts as income when its recharge type is set, and otherwise as spending when its
 * consume type is set. The type code picks a localized label, and some labels embed the order
 * number. Income is prefixed with a plus and coloured green, spending with a minus and coloured
 * red. ProDepositGroupAdapter creates one of these adapters for each date group whose list is
 * shown.
 */
package com.syvilio.tabscanap.adapter.obdgopro;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.Integral;
import com.syvilio.tabscanap.util.CommonHelper;

import app.config.DateFormats;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 积分列表 显示详细
 */

public class ProDepositAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor. getItemCount treats null as empty, so
     * onBindViewHolder is only reached for positions inside a non-null list.
     */
    public final List<Integral> items;

    public ProDepositAdapter(ArrayList<Integral> dataSource) {
        items = dataSource;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_obdgo_pro_deposit, parent, false);
        return new DepositHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DepositHolder.
        DepositHolder depositHolder = (DepositHolder) holder;

        final Integral integral = items.get(position);
        // CommonHelper parses createdDate into a date, which is then reformatted with the dotted
        // date-time pattern from DateFormats.
        depositHolder.time.setText(DateFormats.dottedDateTimeFormat.format(CommonHelper.parseDate(integral.getCreatedDate())));

        // 收入项
        if (integral.getRechargeType() != null) {
            // Recharge type is checked first, so an entry that has both types set is shown as
            // income only.
            switch (integral.getRechargeType()) { // 充值类型
                case 1: //活动赠送积分
                    depositHolder.name.setText(CommonHelper.getString2(R.string.integral_activity));
                    break;
                case 2: //系统赠送积分
                    depositHolder.name.setText(CommonHelper.getString2(R.string.integral_system));
                    break;
                case 3: //功能5.0积分
                    depositHolder.name.setText(CommonHelper.getString2(R.string.integral_fun5));
                    break;
                case 4: //市场功能5.0积分
                    depositHolder.name.setText(CommonHelper.getString2(R.string.integral_market5));
                    break;
                case 5: //APP5.0积分
                    depositHolder.name.setText(CommonHelper.getString2(R.string.integral_app5));
                    break;
                case 6: //订单退单返还积分
                    // The localized string acts as a format pattern, and the order number is
                    // supplied as its argument.
                    depositHolder.name.setText(String.format(CommonHelper.getString2(R.string.integral_order_return), integral.getOrderNumber()));
                    break;
                case 7://注册积分
                    depositHolder.name.setText(CommonHelper.getString2(R.string.integral_register));
                    break;
                case 8://分享赠送积分
                    depositHolder.name.setText(CommonHelper.getString2(R.string.integral_share));
                    break;
                case 9://直接取消返还
                    depositHolder.name.setText(String.format(CommonHelper.getString2(R.string.integral_order_cancel), integral.getOrderNumber()));
                    break;
                case 10://签到赠送积分
                    depositHolder.name.setText(CommonHelper.getString2(R.string.integral_sign));
                    break;
                case 11://订单积分
                    depositHolder.name.setText(String.format(CommonHelper.getString2(R.string.integral_order_add), integral.getOrderNumber()));
                    break;
                case 12://邀请奖励
                    depositHolder.name.setText(String.format(CommonHelper.getString2(R.string.integral_invited), integral.getOrderNumber()));
                    break;
                // Any recharge code outside 1 to 12 gets the generic "other" label.
                default:
                    depositHolder.name.setText(CommonHelper.getString2(R.string.integral_other));
            }
            // The amount is built by concatenation. For integral 50 it reads "+50 " followed by
            // the localized points word. The colour is set on every bind so that a recycled row
            // does not keep the red of a spending entry.
            depositHolder.points.setText("+" + integral.getIntegral() + " " + CommonHelper.getString2(R.string.points));
            depositHolder.points.setTextColor(CommonHelper.getColorRes(R.color.a1_green));
        } else if (integral.getConsumeType() != null) {
            switch (integral.getConsumeType()) {
                case 1: //订单减积分
                    depositHolder.name.setText(String.format(CommonHelper.getString2(R.string.integral_order_minus), integral.getOrderNumber()));
                    break;
                case 2: //退单积分
                    depositHolder.name.setText(String.format(CommonHelper.getString2(R.string.integral_order_return_minus), integral.getOrderNumber()));
                    break;
                default:
                    // Consume codes other than 1 and 2 get the same generic label as unknown
                    // recharge codes.
                    depositHolder.name.setText(CommonHelper.getString2(R.string.integral_other));
            }
            // The sign comes from the branch, not from the value. For integral 20 this gives "-20
            // " followed by the points word.
            depositHolder.points.setText("-" + integral.getIntegral() + " " + CommonHelper.getString2(R.string.points));
            depositHolder.points.setTextColor(CommonHelper.getColorRes(R.color.a1_red));
        }
    }

    @Override
    public final int getItemCount() {
        // A null list is reported as zero rows.
        return items == null ? 0 : items.size();
    }

    public class DepositHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.points)
        TextView points;

        public DepositHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
