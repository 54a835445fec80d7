/*
 * Packs a kind code with two untyped references so one Runnable class can carry three unrelated
 * deferred actions. run() casts target and object according to kind, so each caller must pair the
 * kind with matching types or run() throws ClassCastException.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;

import com.syvilio.tabscanap.activity.ExternalActivity;
import com.syvilio.tabscanap.util.ActivityStack;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Map;

import app.listener.Payload;
import app.listener.PayloadListener;

public final class DeferredRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object object;

  public DeferredRunnable(int kind, Object target, Object object) {
    this.kind = kind;
    this.target = target;
    this.object = object;
  }

  @Override
  public final void run() {
    // Kind 1 tells the scheduler service its job is done, kind 0 starts the activity class held in
    // object and then closes other activities, and any other kind hands the payload to the
    // listener stored as the map entry's key.
    switch (kind) {
      case 1:
        JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
        JobParameters jobParameters = (JobParameters) this.object;
        // Passing false tells the job scheduler not to reschedule this job.
        jobInfoSchedulerService.jobFinished(jobParameters, false);
        return;
      case 0:
        Context context = (ExternalActivity) this.target;
        java.lang.Class cls = (java.lang.Class) this.object;
        Intent intent = new Intent(context, cls);
        intent.addFlags(32768);
        context.startActivity(intent);
        // Other activities are finished only after startActivity has been called with the new
        // intent.
        ActivityStack.getInstance().finishAllExceptMain();
        break;
      default:
        Payload payload = (Payload) this.object;
        ((PayloadListener) ((Map.Entry) this.target).getKey()).onPayload(payload);
        return;
    }
  }
}
