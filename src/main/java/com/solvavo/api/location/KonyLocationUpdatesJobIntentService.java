package com.solvavo.api.location;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/**
 * A {@link JobIntentService} subclass for handling location update work in a service on
 * a separate worker thread.
 */
public class KonyLocationUpdatesJobIntentService extends JobIntentService {

  private static int jobId = -1;

  /**
   * Enqueues the {@code intent} to be processed by this service. If the service is already
   * performing a task, the work is queued.
   */
  public static void submitUpdatesWork(Context context, Intent intent) {

    if (jobId == -1) {
      // Every enqueue for this class must reuse one job id, and the package name plus this suffix
      // keeps it distinct from the geofence service's id.
      jobId = (context.getApplicationContext().getPackageName() + "KonyLocationUpdatesIntentService").hashCode();
    }
    KonyLocationUpdatesJobIntentService.enqueueWork(context, KonyLocationUpdatesJobIntentService.class, jobId, intent);
  }

  @Override
  protected void onHandleWork(Intent intent) {
    if (intent != null) {
      // Null intents are dropped, and every other one is handed over with this same fixed
      // process-updates action.
      LocationUpdatesDispatcher.getInstance().
          handleIntent(intent, "com.solvavo.api.location.konylocationupdatespendingintent.action.PROCESS_UPDATES");
    }
  }
}
