package peldetro.love.lock.screen.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import peldetro.love.lock.screen.MainActivity;
import peldetro.love.lock.screen.R;

/**
 * The app's first screen: Start opens the main screen, whose back comes here again.
 */
public class Ads_FirstActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        findViewById(R.id.start_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
