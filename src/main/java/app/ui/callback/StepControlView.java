/*
 * An ActionView that redeclares its three inherited actions and adds callbacks for changed data,
 * empty data and a failed load.
 */
package app.ui.callback;

public interface StepControlView extends ActionView {
    @Override
    void onPrimaryAction();
    @Override
    void onSecondaryAction();
    @Override
    void onTertiaryAction();
    // The presenters report through these three.
    void onDataChanged();
    void onEmptyData();
    void onLoadFailed();
}
