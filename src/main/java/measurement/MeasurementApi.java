/*
 * Interface through which analytics events and user properties are sent to, and read from, the
 * measurement service. Its raw List and Map return types leave element types unchecked at compile
 * time, so callers must cast what they read.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The calls the measurement service takes: events, user properties and conditional user
 * properties.
 */
public interface MeasurementApi {
    void setConditionalUserProperty(Bundle conditionalUserProperty);

    List getConditionalUserProperties(String origin, String propertyNamePrefix);

    void clearConditionalUserProperty(String name);

    void logEvent(String origin, String name, Bundle params);

    void removeEventListener(String listenerId);

    void setUserProperty(String origin, String name, Bundle value);

    Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal);

    int getMaxUserProperties(String origin);

    long generateEventId();
}
