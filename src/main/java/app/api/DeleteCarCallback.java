/*
 * Refreshes the vehicle repository after a car is deleted on the server, both when the reply
 * carries data and when it carries none.
 */
package app.api;

import network.ApiCallback;
import repository.VehicleRepository;

/**
 * Reloads the cars from the server once one has been deleted there.
 */
public final class DeleteCarCallback extends ApiCallback {
    public final VehicleRepository repository;

    public DeleteCarCallback(VehicleRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onNoData() {
        repository.refresh();
    }

    @Override
    public void onSuccess(Object data, String msg) {
        repository.refresh();
    }
}
