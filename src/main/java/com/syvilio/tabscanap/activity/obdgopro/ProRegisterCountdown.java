/*
 * Runnable that disables the register screen's binding.codeBtn and labels it with the seconds
 * left, for example 9 shown as "9s".
 */
package com.syvilio.tabscanap.activity.obdgopro;

public final class ProRegisterCountdown implements Runnable {
    public final ProRegisterActivity activity;
    /**
     * Fixed at construction, so each displayed value needs a new runnable.
     */
    public final int secondsLeft;

    public ProRegisterCountdown(ProRegisterActivity proRegisterActivity, int i) {
        this.activity = proRegisterActivity;
        this.secondsLeft = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProRegisterActivity proRegisterActivity = this.activity;
        proRegisterActivity.binding.codeBtn.setEnabled(false);
        proRegisterActivity.binding.codeBtn.setText(this.secondsLeft + "s");
    }
}
