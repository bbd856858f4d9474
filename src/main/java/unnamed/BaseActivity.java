package unnamed;

import android.app.Activity;

/**
 * The base of the app's settings screens.
 */
public class BaseActivity extends Activity {
}
