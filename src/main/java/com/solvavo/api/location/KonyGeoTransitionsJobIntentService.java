package com.solvavo.api.location;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/**
 * A {@link JobIntentService} subclass for handling geofence transition work in a service on
 * a separate worker thread.
 */
public class KonyGeoTransitionsJobIntentService extends JobIntentService {

  private static int jobId = -1;

  /**
   * Enqueues the {@code intent} to be processed asynchronously by this service.
   * <p>
   * The job id is derived once from the application's package name.
   */
  public static void submitTransitionWork(Context context, Intent intent) {
    // -1 marks the id as not yet computed; should the hash itself equal -1, it is just recomputed
    // to the same value on each call.
    if (jobId == -1) {
      // The suffix keeps this job id apart from the location updates service's id within the same
      // app.
      jobId = (context.getApplicationContext().getPackageName() + "KonyGeoTxIntentService").hashCode();
    }
    KonyGeoTransitionsJobIntentService.enqueueWork(context, KonyGeoTransitionsJobIntentService.class, jobId, intent);
  }

  @Override
  protected void onHandleWork(Intent intent) {
    if (intent != null) {
      GeoTransitionHandlerProvider.getInstance().
          onHandleWork(intent);
    }
  }

}
