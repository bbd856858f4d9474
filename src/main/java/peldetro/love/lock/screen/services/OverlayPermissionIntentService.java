package peldetro.love.lock.screen.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;

import peldetro.love.lock.screen.MainActivity;

/**
 * Started just before the overlay settings screen opens. It waits, for a minute at most, until
 * the app may draw overlays, then brings MainActivity back.
 */
public class OverlayPermissionIntentService extends IntentService {

    private static final int CHECKS = 120;
    private static final long CHECK_INTERVAL_MS = 500;

    public OverlayPermissionIntentService() {
        super("OverlayPermissionIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        for (int i = 0; i < CHECKS && !Settings.canDrawOverlays(this); i++) {
            SystemClock.sleep(CHECK_INTERVAL_MS);
        }
        if (Settings.canDrawOverlays(this)) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
        }
    }
}
