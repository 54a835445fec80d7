/*
 * Page callbacks for a location, given either as long coordinates or as an Android Location.
 */
package app.ui.callback;

import android.location.Location;

public interface LocationView extends DiagnosticPage {
    void onLocationUpdate(long latitude, long longitude);
    void showLocation(Location location);
}
