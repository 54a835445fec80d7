/*
 * Completes a pay-type request for an OrderState and carries the payType chosen at construction.
 * All three outcomes clear committing first. The unsupported and error paths each show a failure
 * toast with a different message and then call onPayTypeFailed. The success path records the pay
 * type on the owner's goods and stores the returned key before calling onPayTypeSelected.
 */
package app.core;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.bean.net.CodingAlgorithm;
import com.syvilio.tabscanap.util.CommonHelper;

import coding.CodingStatusListener;
import network.ApiStatusCallback;

/**
 * Handles the pay-type algorithm response.
 * Stores the pay type and the key returned in onSuccess on the order state.
 */
public final class PayTypeCallback extends ApiStatusCallback<CodingAlgorithm> {

    public final OrderState owner;

    /**
     * This pay type is applied to the goods only when the request succeeds.
     */
    public final int payType;

    public PayTypeCallback(OrderState owner, int payType) {
        this.owner = owner;
        this.payType = payType;
    }

    @Override
    public void onNotSupported() {
        owner.committing = false;
        CommonHelper.showResultToast(CommonHelper.getString2(R.string.pay_way_not_support), false);
        for (CodingStatusListener listener : owner.snapshotListeners()) {
            listener.onPayTypeFailed();
        }
    }

    @Override
    public void onError(String msg) {
        owner.committing = false;
        CommonHelper.showResultToast(CommonHelper.getString2(R.string.error_not_network), false);
        for (CodingStatusListener listener : owner.snapshotListeners()) {
            listener.onPayTypeFailed();
        }
    }

    @Override
    public void onSuccess(Object obj, String msg) {
        CodingAlgorithm algorithm = (CodingAlgorithm) obj;
        owner.committing = false;
        // owner.goods must already be set; if it is null, this line throws a NullPointerException.
        owner.goods.setPayType(payType);
        // The key is stored before listeners run, so they already see the new value.
        owner.pendingGoodsId = algorithm.getKey();

        String pendingGoodsId = owner.pendingGoodsId;
        for (CodingStatusListener listener : owner.snapshotListeners()) {
            listener.onPayTypeSelected();
        }
    }
}
