/*
 * Starts a Classic-mode game from the main screen. It resets the shared GameSettings and selects
 * the classic colors and tiles, then either asks for a player name or opens GameActivity.
 */
package app.game;

import android.content.Intent;
import android.view.View;

import com.welnorix.game.qwixx.GameActivity;
import com.welnorix.game.qwixx.MainActivity;

public final class ClassicStartClickListener implements View.OnClickListener {
    public ClassicStartClickListener(final MainActivity activity) { this.activity = activity; }

    public final MainActivity activity;

    @Override
    public final void onClick(final View view) {
        // The reset runs before the Classic values are written, so these values are what
        // GameSettings holds afterwards.
        GameSettings.reset();
        GameSettings.setMode("Classic");
        GameSettings.currentColors = GameSettings.lineColorsClassic;
        GameSettings.currentTiles = GameSettings.classicTiles;
        // If no name is stored, the name dialog opens instead of the game, and the Classic
        // settings stay as set.
        if (GameSettings.playerName.length() == 0) MainActivity.showNameDialog(activity);
        else {
            final Intent intent = new Intent(activity, GameActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
