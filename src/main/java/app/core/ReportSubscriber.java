package app.core;

import com.syvilio.tabscanap.util.NoOpObserver;

public final class ReportSubscriber extends NoOpObserver {

    // Back-reference to the owning manager so onComplete can notify its listeners.
    public final ReportListManager reports;

    /**
     * Holds the manager so the completion callback can reach its listeners.
     */
    public ReportSubscriber(ReportListManager reports) {
        this.reports = reports;
    }

    // Tells every registered ReportView to refresh its list.
    @Override
    public final void onComplete() {
        reports.notifyReportsChanged();
    }
}
