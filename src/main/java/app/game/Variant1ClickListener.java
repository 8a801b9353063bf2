/*
 * Asks the player to confirm variant 1. The positive button hands control to VariantDialogListener
 * with the number 1, and the negative button only closes the dialog.
 */
package app.game;

import android.app.AlertDialog;
import android.view.View;

import com.welnorix.game.qwixx.App;
import com.welnorix.game.qwixx.MainActivity;
import com.welnorix.game.qwixx.R;

import variants.VariantDialogListener;

public final class Variant1ClickListener implements View.OnClickListener {
    public Variant1ClickListener(final MainActivity activity) { this.activity = activity; }

    public final MainActivity activity;

    @Override
    public final void onClick(final View view) {
        // Without a stored name, the name dialog opens and no variant dialog is shown.
        if (GameSettings.playerName.length() == 0) MainActivity.showNameDialog(activity);
        else {
            // Only the title and the number 1 given to VariantDialogListener set this listener
            // apart from the other variant listeners.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.variant1)
                    .setMessage(App.getResString(R.string.variant_message_title))
                    .setPositiveButton(R.string.btn_positive_action, new VariantDialogListener(activity, 1)).setNegativeButton(R.string.btn_negative_action, null)
                    .show();
        }
    }
}
