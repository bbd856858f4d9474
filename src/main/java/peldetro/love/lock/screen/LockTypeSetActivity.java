/*
 * Lets the user pick a lock type from a two-column grid and saves the choice. On creation it reads
 * the stored type from private shared preferences, passes it to the adapter as the starting
 * selection and scrolls to it. Item clicks only move the selection in memory. The done card writes
 * it back, asks PinImageManager to reload pin images and closes the screen.
 */
package peldetro.love.lock.screen;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.BaseActivity;
import unnamed.LockTypeAdapter;
import unnamed.PinImageManager;

public class LockTypeSetActivity extends BaseActivity implements View.OnClickListener, LockTypeAdapter.OnItemClickListener {

    static SharedPreferences prefs;
    SharedPreferences.Editor editor;

    RecyclerView recyclerView;
    LockTypeAdapter adapter;

    GridLayoutManager layoutManager;

    Typeface typeface;
    int selectedType;

    CardView doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_type_set);
        setupViews();

    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }



    void setupViews() {
        // The preferences file is named after the package; appending the empty string leaves the
        // name unchanged.
        prefs = getSharedPreferences(getPackageName() + "", MODE_PRIVATE);
        editor = prefs.edit();

        typeface = Typeface.createFromAsset(
                getAssets(),
                getString(R.string.font_name));

        // Defaults to 0 when nothing is saved; the stored value doubles as the adapter position,
        // so list positions and lock type numbers must line up.
        selectedType = prefs.getInt(getString(R.string.LOCK_TYPE_PREF_KEY), 0);

        recyclerView = (RecyclerView) findViewById(R.id.bg_recycler_view);

        adapter = new LockTypeAdapter(
                this,
                this,
                selectedType);

        layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new LockTypeSetActivity.LockTypeSpanLookup());

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // This works only because the saved type is also a list position.
        recyclerView.scrollToPosition(selectedType);

        doneButton = (CardView) findViewById(R.id.bg_done_btn);
        doneButton.setOnClickListener(this);
    }



    @Override
    public void onItemClick(View v, int position) {

        // Nothing is persisted here; leaving without pressing done discards the choice.
        adapter.setSelectedPosition(position);
        selectedType = position;


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_done_btn :
                //save the selected lock type
                editor.putInt(getString(R.string.LOCK_TYPE_PREF_KEY), selectedType);
                // commit writes synchronously, so the value is stored before the pin image reload
                // and before the screen closes.
                editor.commit();
                PinImageManager.getInstance().loadPinImages();
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Going back just finishes, without saving the selection.
        finish();
    }


    class LockTypeSpanLookup extends GridLayoutManager.SpanSizeLookup{

        @Override
        public int getSpanSize(int position) {
            int span;
            // items of view type 0 take the full row width
            switch (adapter.getItemViewType(position)) {
                case 0:
                    // With two columns, a span of 2 fills the row; every other item takes 1, so
                    // two fit per row.
                    span = 2;
                    break;

                default:
                    span = 1;
                    break;
            }

            return span;
        }
    }

}
