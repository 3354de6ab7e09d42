/*
 * Delivers a location carried in an intent's KEY_LOCATION_CHANGED extra to one process-wide
 * LocationListener. It delivers only when the intent's action equals the action the caller passes
 * in. The listener is held in a volatile field, so setListener may run on another thread than
 * handleIntent.
 */
package com.solvavo.api.location;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * Hands the locations of {@link KonyLocationUpdatesJobIntentService}'s work to the app's listener.
 */
public class LocationUpdatesDispatcher {

  private static final LocationUpdatesDispatcher INSTANCE = new LocationUpdatesDispatcher();

  private volatile LocationListener listener;

  public static LocationUpdatesDispatcher getInstance() {
    return INSTANCE;
  }

  public void setListener(LocationListener listener) {
    this.listener = listener;
  }

  public void handleIntent(Intent intent, String action) {
    // A single read of the volatile field keeps the null check and the call on the same listener.
    LocationListener current = listener;
    // This is null when the extra is absent, and nothing is delivered in that case.
    Location location = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
    // The action argument must not be null, or equals throws. An intent with no action fails the
    // match and is ignored.
    if (current != null && location != null && action.equals(intent.getAction())) {
      current.onLocationChanged(location);
    }
  }
}
