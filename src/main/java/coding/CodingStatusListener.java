/*
 * Defines chains of default callbacks in which each event method forwards to the next alias, and
 * every chain ends in an empty method. A listener overrides one name and receives every event that
 * flows into it. For example, onOrderCommitted runs onPurchased, onPurchaseUpdated,
 * onStatusUpdate, onPaySuccess, onExit and finally onCommitFailed.
 */
package coding;

import com.syvilio.tabscanap.bean.net.GenerateOrder;

import app.ui.callback.DiagnosticPage;

/**
 * Hears how an order for a coding item goes (OrderState tells every registered listener). Each
 * event hands on to the other names screens use for it, so a listener overrides the name it
 * knows and leaves the rest.
 */
public interface CodingStatusListener extends DiagnosticPage {

    /** The order list should be reloaded. */
    default void onRefresh() {
        onStatusChanged();
    }

    default void onStatusChanged() {
    }

    /** The goods are recorded as purchased. */
    default void onOrderCommitted() {
        onPurchased();
    }

    default void onPurchased() {
        onPurchaseUpdated();
    }

    default void onPurchaseUpdated() {
        onStatusUpdate();
    }

    default void onStatusUpdate() {
        onPaySuccess();
    }

    default void onPaySuccess() {
        // Unless a listener overrides a later link, onPaySuccess also reaches onExit and
        // onCommitFailed.
        onExit();
    }

    default void onExit() {
        // Overriding onExit cuts the chain here, so onCommitFailed is no longer reached from the
        // calls above it.
        onCommitFailed();
    }

    default void onCommitFailed() {
    }

    /** The server created the order. */
    default void onGenerateSuccess(GenerateOrder order) {
        onOrderGenerated(order);
    }

    default void onOrderGenerated(GenerateOrder order) {
    }

    /** Creating the order failed. */
    default void onGenerateFailed() {
        onOrderFailed();
    }

    default void onOrderFailed() {
    }

    /** The goods are not paid for yet. */
    default void onGoodsNotPurchased() {
        onPayChosen();
    }

    default void onPayChosen() {
        onCommitSuccess();
    }

    default void onCommitSuccess() {
    }

    /** The goods' status could not be read. */
    default void onGoodsStatusFailed() {
        // A failed status read is treated as a cancellation and ends in onOrderCancelled.
        cancel();
    }

    /** The order is given up. */
    default void cancel() {
        onOrderCancelled();
    }

    default void onOrderCancelled() {
    }

    /** The chosen pay type was accepted. */
    default void onPayTypeSelected() {
        onPayConfirmed();
    }

    default void onPayConfirmed() {
    }

    /** The chosen pay type was refused or could not be set. */
    default void onPayTypeFailed() {
        onPayCancelled();
    }

    default void onPayCancelled() {
    }
}
