/*
 * Starts a game with the mode, colors and tiles GameSettings already holds, and asks for a player
 * name first if none is stored.
 */
package app.game;

import android.content.Intent;
import android.view.View;

import com.welnorix.game.qwixx.GameActivity;
import com.welnorix.game.qwixx.MainActivity;

public final class StartGameClickListener implements View.OnClickListener {
    public StartGameClickListener(final MainActivity activity) { this.activity = activity; }

    public final MainActivity activity;

    @Override
    public final void onClick(final View view) {
        // Unlike the Classic start, nothing is reset here, so earlier settings carry over into the
        // game.
        if (GameSettings.playerName.length() == 0) MainActivity.showNameDialog(activity);
        else {
            final Intent intent = new Intent(activity, GameActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
