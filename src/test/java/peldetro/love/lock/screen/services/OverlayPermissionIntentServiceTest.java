/*
 * Checks that the overlay-permission helper service gives up after a minute, without starting
 * anything, while overlays stay denied. It also checks that the service starts the main screen as
 * a new task once overlays are allowed. Under Robolectric the uptime clock moves only when code
 * advances it, so the denied case can be required to take exactly one minute.
 */
package peldetro.love.lock.screen.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import peldetro.love.lock.screen.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionIntentServiceTest {

    @Test
    public void bringsTheMainScreenBackOnceOverlaysAreAllowedAndGivesUpAfterAMinute() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, OverlayPermissionIntentService.class);
        OverlayPermissionIntentService service = Robolectric.buildService(OverlayPermissionIntentService.class, intent).create().get();

        long start = SystemClock.uptimeMillis();
        // Called directly, onHandleIntent runs on the test thread and returns only when the
        // service has finished waiting.
        service.onHandleIntent(intent);
        assertNull(shadowOf(app).getNextStartedActivity());
        // 60,000 ms of uptime, exactly one minute, must pass in the denied case.
        assertEquals(60_000, SystemClock.uptimeMillis() - start);

        ShadowSettings.setCanDrawOverlays(true);
        service.onHandleIntent(intent);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flag is checked by masking, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
