/*
 * Page callbacks that deliver a list of ReportBean entries or a load error.
 */
package app.ui.callback;

import com.syvilio.tabscanap.bean.net.ReportBean;

import java.util.List;

public interface ReportView extends DiagnosticPage {
    void showReports(List<ReportBean> reportBeans);

    void onReportError();
}
