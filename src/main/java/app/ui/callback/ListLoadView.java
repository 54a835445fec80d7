/*
 * Page callbacks: showList takes a raw, untyped ArrayList, and onLoadFinished marks the end of
 * loading.
 */
package app.ui.callback;

import java.util.ArrayList;

public interface ListLoadView extends DiagnosticPage {
    void showList(ArrayList list);
    void onLoadFinished();
}
