/*
 * Callbacks for the tool actions open, close, save and share.
 */
package app.ui.action;

public interface ToolActionListener {
    void onToolOpen();
    void onToolClose();
    void onToolSave();
    void onToolShare();
}
