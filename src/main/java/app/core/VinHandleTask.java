package app.core;

/**
 * Run when the server knows no car for a VIN: the brand selection opens with the VIN filled in,
 * so the car can be chosen by hand.
 */
public final class VinHandleTask implements Runnable {
    public final CarSession session;
    public final String vin;

    public VinHandleTask(CarSession session, String vin) {
        this.session = session;
        this.vin = vin;
    }

    @Override
    public final void run() {
        session.loadBrands();
        if (session.brandSelectDialog != null) {
            session.brandSelectDialog.vin = vin;
        }
    }
}
