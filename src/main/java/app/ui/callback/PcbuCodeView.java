/*
 * Page callback that receives a list of PcbuCode entries to show.
 */
package app.ui.callback;

import com.syvilio.tabscanap.bean.normal.PcbuCode;

import java.util.List;

public interface PcbuCodeView extends DiagnosticPage {
    void showPcbuCodes(List<PcbuCode> pcbuCodes);
}
