/*
 * Robolectric tests that submit work to the two job services and then call onHandleWork directly.
 * They check that transition intents reach the registered handler and that locations reach the
 * registered listener only for the matching action.
 */
package com.solvavo.api.location;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

  @Test
  public void transitionWorkReachesHandler() {
    // A one-element array lets the lambda record its argument, because lambdas may capture only
    // effectively final locals.
    Intent[] got = new Intent[1];
    // The provider is a singleton, so this handler replaces any handler set earlier in the same
    // process.
    GeoTransitionHandlerProvider.getInstance().setHandler(intent -> got[0] = intent);
    Intent intent = new Intent();
    KonyGeoTransitionsJobIntentService.submitTransitionWork(RuntimeEnvironment.getApplication(), intent);
    // Calling onHandleWork on a new instance runs the work synchronously, without waiting for a
    // scheduled job.
    new KonyGeoTransitionsJobIntentService().onHandleWork(intent);
    assertSame(intent, got[0]);
  }

  @Test
  public void updatesReachListenerByActionOnly() {
    Location[] got = new Location[1];
    LocationUpdatesDispatcher.getInstance().setListener(location -> got[0] = location);
    Location location = new Location("gps");
    // The first assertion depends on this action being the one the updates service passes to the
    // dispatcher.
    Intent intent = new Intent("com.solvavo.api.location.konylocationupdatespendingintent.action.PROCESS_UPDATES")
        .putExtra(LocationManager.KEY_LOCATION_CHANGED, location);
    KonyLocationUpdatesJobIntentService.submitUpdatesWork(RuntimeEnvironment.getApplication(), intent);
    new KonyLocationUpdatesJobIntentService().onHandleWork(intent);
    assertSame(location, got[0]);
    // The slot is cleared so the next assertion checks only the second call.
    got[0] = null;
    // setAction changes this same intent and returns it, so the location extra stays and only the
    // action differs.
    new KonyLocationUpdatesJobIntentService().onHandleWork(intent.setAction("other"));
    assertNull(got[0]);
  }
}
