/*
 * Lets the user set a 4-character PIN by typing it twice, with a toggle that shows or hides both
 * fields. Both fields start filled with the current MainActivity.pinCode. On OK, both entries must
 * be exactly 4 characters long and equal. The PIN is then written to MainActivity.pinCode and to
 * preferences under PIN_PREF_KEY, passwordSaved is set and the dialog closes; otherwise a toast
 * names the rule that failed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import peldetro.love.lock.screen.MainActivity;
import peldetro.love.lock.screen.R;

public class PasswordDialog extends Dialog {

    static SharedPreferences prefs;
    /**
     * Static result flag: cleared in onCreate and set only after a successful save, so after
     * dismissal it tells whether a PIN was stored.
     */
    public static boolean passwordSaved;
    EditText passwordEdit1, passwordEdit2;
    TextView enterPasswordLabel, reenterPasswordLabel;
    CardView okButton;
    ImageView visibilityButton;

    SharedPreferences.Editor editor;
    Typeface typeface;
    Context context;
    /**
     * Whether the fields show plain text; VisibilityClickListener flips it and passes it to
     * setPasswordVisible.
     */
    boolean passwordVisible;

    public PasswordDialog(@NonNull Context context, Typeface typeface) {
        super(context);
        this.context = context;
        prefs = context.getSharedPreferences(String.valueOf(context.getPackageName()), Context.MODE_PRIVATE);
        this.typeface = typeface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_password);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        passwordVisible = false;
        passwordSaved = false;

        passwordEdit1 = findViewById(R.id.password_edit_1);
        passwordEdit1.setTypeface(this.typeface);
        // Asks for the soft keyboard to appear as soon as the dialog's window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // pinCode is read without a null check, so it must be set before the dialog is created.
        if (MainActivity.pinCode.equals("")) {
            passwordEdit1.setText("");
        } else {
            passwordEdit1.setText(MainActivity.pinCode);
        }
        passwordEdit2 = findViewById(R.id.password_edit_2);
        passwordEdit2.setTypeface(this.typeface);
        if (MainActivity.pinCode.equals("")) {
            passwordEdit2.setText("");
        } else {
            passwordEdit2.setText(MainActivity.pinCode);
        }

        enterPasswordLabel = findViewById(R.id.dialog_enter_password_text);
        enterPasswordLabel.setTypeface(this.typeface);

        reenterPasswordLabel = findViewById(R.id.dialog_reenter_password_text);
        reenterPasswordLabel.setTypeface(this.typeface);

        okButton = findViewById(R.id.dialog_password_ok_btn);
        okButton.setOnClickListener(new OkClickListener());

        visibilityButton = findViewById(R.id.password_visibility_btn);
        visibilityButton.setOnClickListener(new VisibilityClickListener());

    }

    /**
     * Switches both fields between plain and masked text together and swaps the toggle icon to
     * match. A null transformation shows the raw characters, and a PasswordTransformationMethod
     * masks them. Afterwards the whole text of the focused field is selected; if neither field has
     * focus, the first one is focused and selected, so the next keystroke replaces that field's
     * contents.
     */
    void setPasswordVisible(boolean passwordVisible) {
        if (passwordVisible) {
            passwordEdit1.setTransformationMethod(null);
            passwordEdit2.setTransformationMethod(null);
            visibilityButton.setImageResource(R.drawable.btn_no_see);
            passwordEdit1.invalidate();
            passwordEdit2.invalidate();
            if (passwordEdit1.hasFocus()) {
                passwordEdit1.setSelection(0, passwordEdit1.getText().length());
            } else if (passwordEdit2.hasFocus()) {
                passwordEdit2.setSelection(0, passwordEdit2.getText().length());
            } else {
                passwordEdit1.requestFocus();
                passwordEdit1.setSelection(0, passwordEdit1.getText().length());
            }
        } else {
            passwordEdit1.setTransformationMethod(new PasswordTransformationMethod());
            passwordEdit2.setTransformationMethod(new PasswordTransformationMethod());
            visibilityButton.setImageResource(R.drawable.eye_view);
            passwordEdit1.invalidate();
            passwordEdit2.invalidate();
            if (passwordEdit1.hasFocus()) {
                passwordEdit1.setSelection(0, passwordEdit1.getText().length());
            } else if (passwordEdit2.hasFocus()) {
                passwordEdit2.setSelection(0, passwordEdit2.getText().length());
            } else {
                passwordEdit1.requestFocus();
                passwordEdit1.setSelection(0, passwordEdit1.getText().length());
            }
        }
    }

    class VisibilityClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (passwordVisible) {
                passwordVisible = false;
            } else {
                passwordVisible = true;
            }
            setPasswordVisible(passwordVisible);
        }
    }

    class OkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            editor = prefs.edit();

            // Both entries must be exactly 4 characters long before they are compared; a length of
            // 3 or 5 in either field shows the length toast instead.
            if (passwordEdit1.getText().toString().length() == 4 && passwordEdit2.getText().toString().length() == 4) {
                if (passwordEdit1.getText().toString().equals(passwordEdit2.getText().toString())) {
                    // Updates the static pinCode and the stored preference with the same text;
                    // apply writes to disk asynchronously.
                    MainActivity.pinCode = passwordEdit1.getText().toString();
                    editor.putString(context.getString(R.string.PIN_PREF_KEY), passwordEdit1.getText().toString());
                    editor.apply();
                    passwordSaved = true;
                    PasswordDialog.this.dismiss();
                } else {
                    Toast.makeText(context, R.string.pass_no_match, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, R.string.enter_4_digit_pass, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
