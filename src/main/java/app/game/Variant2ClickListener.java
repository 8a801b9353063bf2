/*
 * Asks the player to confirm variant 2. The positive button passes control to
 * VariantDialogListener with the number 2, and the negative button has no listener, so it just
 * closes.
 */
package app.game;

import android.app.AlertDialog;
import android.view.View;

import com.welnorix.game.qwixx.App;
import com.welnorix.game.qwixx.MainActivity;
import com.welnorix.game.qwixx.R;

import variants.VariantDialogListener;

public final class Variant2ClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
        // With no player name stored, the name dialog is shown instead of the variant dialog.
        if (GameSettings.playerName.length() == 0) MainActivity.showNameDialog(activity);
        else {
            // The number 2 passed to VariantDialogListener is what selects this variant once the
            // player confirms.
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.variant2)
                    .setMessage(App.getResString(R.string.variant_message_title))
                    .setPositiveButton(R.string.btn_positive_action, new VariantDialogListener(activity, 2)).setNegativeButton(R.string.btn_negative_action, null)
                    .show();
        }
    }

    public Variant2ClickListener(final MainActivity activity) { this.activity = activity; }

    public final MainActivity activity;
}
