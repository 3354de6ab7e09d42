/*
 * Keeps one process-wide GeoTransitionHandler and passes each intent given to onHandleWork on to
 * it. The app registers the handler with setHandler, and an intent that arrives while no handler
 * is set is dropped.
 */
package com.solvavo.api.location;

import android.content.Intent;

/**
 * Provides the app's handler of {@link KonyGeoTransitionsJobIntentService}'s work.
 */
public class GeoTransitionHandlerProvider {

  public interface GeoTransitionHandler {
    void onHandleWork(Intent intent);
  }

  private static final GeoTransitionHandlerProvider INSTANCE = new GeoTransitionHandlerProvider();

  private volatile GeoTransitionHandler handler;

  public static GeoTransitionHandlerProvider getInstance() {
    return INSTANCE;
  }

  public void setHandler(GeoTransitionHandler handler) {
    this.handler = handler;
  }

  public void onHandleWork(Intent intent) {
    // The volatile field is read once into a local, so a setHandler(null) from another thread
    // between the check and the call cannot cause a NullPointerException.
    GeoTransitionHandler current = handler;
    if (current != null) {
      current.onHandleWork(intent);
    }
  }
}
