/*
 * Runnable that disables the find-password activity's codeBtn and labels it with the seconds left,
 * for example 42 shown as "42s".
 */
package com.syvilio.tabscanap.activity.obdgopro;

public final class ProFindPwdCountdown implements Runnable {
    public final ProFindPwdActivity activity;
    /**
     * Fixed at construction, so each displayed value needs a new instance.
     */
    public final int secondsLeft;

    public ProFindPwdCountdown(ProFindPwdActivity proFindPwdActivity, int i) {
        this.activity = proFindPwdActivity;
        this.secondsLeft = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProFindPwdActivity proFindPwdActivity = this.activity;
        proFindPwdActivity.codeBtn.setEnabled(false);
        proFindPwdActivity.codeBtn.setText(this.secondsLeft + "s");
    }
}
