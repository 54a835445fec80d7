/*
 * Thin facade whose refresh hands the work to the GaragePresenter singleton; it keeps no state.
 */
package repository;

import app.core.GaragePresenter;

/**
 * The signed-in user's cars as the server keeps them.
 */
public final class VehicleRepository {
    /** Loads the cars from the server again and stores them in the garage. */
    public void refresh() {
        GaragePresenter.INSTANCE.loadCarInfos();
    }
}
