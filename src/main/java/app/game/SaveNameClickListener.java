/*
 * Handles the confirm button of the name dialog. A non-empty typed name is stored in GameSettings
 * and GameActivity is opened.
 */
package app.game;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;

import com.welnorix.game.qwixx.GameActivity;
import com.welnorix.game.qwixx.MainActivity;

public final class SaveNameClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        final Editable editText = input.getText();
        // An empty entry saves nothing and starts no game.
        if (editText.toString().length() > 0) {
            GameSettings.setPlayerName(editText.toString());
            final Intent intent = new Intent(activity, GameActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * The EditText is read only when the button is clicked, so it holds whatever the user typed by
     * then.
     */
    public SaveNameClickListener(final MainActivity activity, final EditText input) { this.activity = activity; this.input = input; }
    public final MainActivity activity;
    public final EditText input;
}
