/*
 * Shared holder for the user's integral total. It starts from the "SumIntegral" preference (0 if
 * absent), keeps a locale-formatted copy, and IntegralSumCallback refreshes both.
 */
package app.core;

import com.blankj.utilcode.util.SPUtils;

import java.text.NumberFormat;

import app.ui.callback.CompleteView;

/**
 * 跟踪用户累积积分的单例。
 * 积分汇总返回时，SharedPreferences 和内存中的字段都会更新。
 */
public final class IntegralTracker extends BasePresenter<CompleteView> {

    public static final IntegralTracker instance = new IntegralTracker();

    public final NumberFormat formatter = NumberFormat.getNumberInstance();

    public int sumIntegral = SPUtils.getInstance().getInt("SumIntegral", 0);
    public String formattedSum = formatter.format(sumIntegral);
    public boolean loading = false;

}
