package result;

/**
 * The outcome of a payment request as the payment service reports it.
 */
public final class PaymentResult {
}
