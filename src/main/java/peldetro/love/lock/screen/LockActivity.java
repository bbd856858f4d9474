/*
 * Shows the lock screen by adding a LockScreen root view directly to the window manager as a
 * system-level overlay, instead of through setContentView. onCreate checks READ_PHONE_STATE on
 * Android M and later, builds and sets up the LockScreen, then adds its view with flags that keep
 * it non-focusable and full-screen. onResume forwards to LockScreen.resume, and onDestroy releases
 * the LockScreen and removes its view. The unlock button's click reaches this activity, which
 * passes it to LockScreen.unlock.
 */
package peldetro.love.lock.screen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import unnamed.LockScreen;

@SuppressLint("WrongConstant")
public class LockActivity extends Activity implements View.OnClickListener {

    WindowManager windowManager;
    LockScreen lockScreenView;
    SharedPreferences prefs;



    /**
     * This will hold the state of permission
     * whether its granted or not
     */
    private boolean readPhoneStateGranted = true;

    /**
     * Always true; it is only passed to the LockScreen constructor.
     */
    private boolean fullscreenFlag = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below M the permission is granted at install, so the default of true stands; from M on
        // the runtime grant is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            readPhoneStateGranted = ContextCompat.checkSelfPermission(LockActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        }

        lockScreenView = new LockScreen(LockActivity.this, readPhoneStateGranted, fullscreenFlag);
        lockScreenView.setUp();

        // TYPE_SYSTEM_ERROR puts the view above ordinary windows, and FLAG_NOT_FOCUSABLE with
        // FLAG_NOT_TOUCH_MODAL lets touches outside its bounds reach the windows behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            lockScreenView.rootView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        params.flags |= WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;

        // The view is added through the application context's window manager, so it is not tied to
        // this activity's window and onDestroy must remove it explicitly.
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        getWindow().setAttributes(params);
        windowManager.addView(lockScreenView.rootView, params);

        prefs = getSharedPreferences((String) null, Context.MODE_PRIVATE);

    }

    @Override
    public void setContentView(int layoutResID) {
        // Runs setUp again whenever a layout is set on this activity; onCreate itself never calls
        // setContentView.
        super.setContentView(layoutResID);
        lockScreenView.setUp();
        Log.v("LOCK_TEST", "lock created!");
    }

    @Override
    public void onClick(View v) {
        Log.v("KEY_DOWN_TEST", "onClick: " + v.getId());

        switch (v.getId()) {

            // unlock
            case R.id.unlock_button:

                lockScreenView.unlock();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        // Releases the lock screen before removing its view from the window manager, then requests
        // a garbage collection.
        lockScreenView.release();
        windowManager.removeView(lockScreenView.rootView);
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        lockScreenView.resume();
        super.onResume();
    }



}
