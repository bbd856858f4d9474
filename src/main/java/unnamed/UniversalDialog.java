/*
 * Generic yes/no dialog showing a message supplied by the caller. Each button passes its own view
 * id to the ChoiceListener and then dismisses, so the callback receives R.id.btnDialogUniversalYes
 * or R.id.btnDialogUniversalNo. The checkbox is saved on every click, whichever button later
 * closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import peldetro.love.lock.screen.R;

public class UniversalDialog extends Dialog {

    private String message;
    /**
     * Must not be null, because both buttons call it without a check.
     */
    private ChoiceListener callback;
    private Context context;
    CheckBox dontShowAgainBox;

    public UniversalDialog(@NonNull Context context, ChoiceListener callback, String message) {
        super(context);
        this.callback = callback;
        this.message = message;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_universal);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.txtDialogUniversalMessage)).setText(message);

        CardView yesButton = findViewById(R.id.btnDialogUniversalYes);
        CardView noButton = findViewById(R.id.btnDialogUniversalNo);

        yesButton.setOnClickListener(new YesClickListener());
        noButton.setOnClickListener(new NoClickListener());

        dontShowAgainBox = findViewById(R.id.cbxDontShowAgain);
        // A click listener rather than a checked-change listener, so only user taps save the
        // state; setting the box from code writes nothing.
        dontShowAgainBox.setOnClickListener(new DontShowClickListener());
    }

    class YesClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            callback.onChoice(R.id.btnDialogUniversalYes);
            UniversalDialog.this.dismiss();
        }
    }

    class NoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            callback.onChoice(R.id.btnDialogUniversalNo);
            UniversalDialog.this.dismiss();
        }
    }

    class DontShowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Writes to a preferences file named MY_PREF, separate from the package-named file the
            // other dialogs use. It stores the box's state after the click, so unchecking writes
            // false again.
            context.getSharedPreferences("MY_PREF",Context.MODE_PRIVATE).edit().putBoolean("DONT_SHOW_AUTO_DIALOG",dontShowAgainBox.isChecked()).apply();
        }
    }

}
