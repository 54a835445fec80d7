/*
 * Handles the reply to an integral-sum request for an IntegralTracker. Both outcomes clear its
 * loading flag and call onComplete on its CompleteView listeners. Success first stores the sum
 * under "SumIntegral" in preferences, in sumIntegral and as formatted text.
 */
package app.core;

import com.blankj.utilcode.util.SPUtils;
import com.syvilio.tabscanap.bean.net.IntegralSum;

import network.ApiCallback;
import app.ui.callback.CompleteView;

import java.util.ArrayList;

/**
 * IntegralSumCallback 处理积分汇总接口的响应，
 * 更新 IntegralTracker 中的数据并通知监听器。
 */
public final class IntegralSumCallback extends ApiCallback {

    public final IntegralTracker owner;

    public IntegralSumCallback(IntegralTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String result) {
        super.onFailure(result);
        owner.loading = false;
        ArrayList<CompleteView> listeners = owner.snapshotListeners();
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).onComplete();
        }
    }

    @Override
    public void onSuccess(Object obj, String result) {
        IntegralSum integralSum = (IntegralSum) obj;
        owner.loading = false;
        // The stored preference is what a new IntegralTracker reads at start-up, so a later
        // process begins from this value instead of 0.
        SPUtils.getInstance().put("SumIntegral", integralSum.getSumIntegral());
        owner.sumIntegral = integralSum.getSumIntegral();
        long totalIntegral = integralSum.getSumIntegral();
        // Uses the tracker's default-locale number format; for example, 12345 becomes "12,345" in
        // an English locale.
        owner.formattedSum = owner.formatter.format(totalIntegral);

        ArrayList<CompleteView> listeners = owner.snapshotListeners();
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
            listeners.get(i).onComplete();
        }
    }
}
