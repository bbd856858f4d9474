/*
 * Asks the user to confirm resetting the digit images to their defaults. Confirming clears every
 * flag listed in PIN_IMAGES_PREF_KEYS, sets the static imagesReset flag and dismisses the dialog;
 * the other button only dismisses. With the flags cleared, PinImageManager ignores the custom
 * files on its next load without deleting them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import peldetro.love.lock.screen.R;

public class ResetImagesDialog extends Dialog {

    static SharedPreferences prefs;
    SharedPreferences.Editor editor;
    CardView positiveButton, negativeButton;
    TextView positiveLabel, negativeLabel;
    TextView messageText;
    Typeface typeface;
    /**
     * Static result flag: cleared by each constructor and set only on confirm, so after dismissal
     * it tells whether a reset happened.
     */
    public static boolean imagesReset;
    Context context;

    public ResetImagesDialog(@NonNull Context context, Typeface typeface) {
        super(context);
        this.context = context;
        prefs = context.getSharedPreferences(String.valueOf(context.getPackageName()), Context.MODE_PRIVATE);
        imagesReset = false;
        this.typeface = typeface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.reset_images_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        messageText = findViewById(R.id.reset_images_dialog_text);
        messageText.setTypeface(this.typeface);

        positiveLabel = findViewById(R.id.reset_images_positive_btn_text);
        positiveLabel.setTypeface(this.typeface);

        negativeLabel = findViewById(R.id.reset_images_negative_btn_text);
        negativeLabel.setTypeface(this.typeface);

        positiveButton = findViewById(R.id.reset_images_positive_btn_text_btn);
        positiveButton.setOnClickListener(new PositiveClickListener());

        negativeButton = findViewById(R.id.reset_images_negative_btn);
        negativeButton.setOnClickListener(new NegativeClickListener());
    }

    /**
     * Writes false instead of removing the keys, which reads the same as a missing key for
     * PinImageManager's getBoolean with default false. apply saves asynchronously, so the flag can
     * be true before the write reaches disk.
     */
    @SuppressLint("CommitPrefEdits")
    private void resetImages() {
        editor = prefs.edit();
        imagesReset = true;
        String[] keys = context.getResources().getStringArray(R.array.PIN_IMAGES_PREF_KEYS);
        for (String key : keys) {
            editor.putBoolean(key, false);
        }
        editor.apply();
    }

    class NegativeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            ResetImagesDialog.this.dismiss();
        }
    }

    /**
     * Saves before dismissing, so anything reacting to the dismissal already sees imagesReset set
     * and the cleared flags in the in-memory preferences.
     */
    class PositiveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            resetImages();
            ResetImagesDialog.this.dismiss();
        }
    }
}
