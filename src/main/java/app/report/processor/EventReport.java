/*
 * prepare drops null events in place and keeps the order of the rest.
 */
package app.report.processor;

import java.util.ArrayList;

/**
 * Events waiting to be sent.
 */
public class EventReport extends ReportBase {
    public final ArrayList<Object> events = new ArrayList<>();

    @Override
    public void prepare() {
        events.removeIf(event -> event == null);
    }
}
