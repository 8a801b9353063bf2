/*
 * Clears GameSettings, writes the chosen variant's mode, line colours and tile table, then opens
 * GameActivity, which draws its sheet from these statics on resume.
 */
package variants;

import android.content.DialogInterface;
import android.content.Intent;

import com.welnorix.game.qwixx.GameActivity;
import com.welnorix.game.qwixx.MainActivity;

import app.game.GameSettings;

/**
 * Starts a new game in variant 1 (Mix), 2 (Scramblixx) or 3 (Randlixx) once the dialog is
 * confirmed.
 */
public final class VariantDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int variant;

    public VariantDialogListener(final MainActivity activity, final int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // reset runs first, so the variant's settings are written onto cleared state.
        GameSettings.reset();
        if (variant == 1) {
            GameSettings.setMode("Mix");
            // Only the mode goes through a setter; currentColors and currentTiles are plain static
            // assignments that share the stored tables by reference.
            GameSettings.currentColors = GameSettings.lineColorsAlt;
            GameSettings.currentTiles = GameSettings.mixTiles;
        } else if (variant == 2) {
            GameSettings.setMode("Scramblixx");
            GameSettings.currentColors = GameSettings.lineColorsClassic;
            GameSettings.currentTiles = GameSettings.scrambledTiles;
        } else {
            GameSettings.setMode("Randlixx");
            GameSettings.currentColors = GameSettings.lineColorsAlt;
            GameSettings.currentTiles = GameSettings.randomTiles;
        }
        final Intent intent = new Intent(activity, GameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
