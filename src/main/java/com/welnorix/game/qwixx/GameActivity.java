/*
 * Runs one game sheet on the static state in GameSettings: each action writes its change through a
 * GameSettings setter and then calls afterAction, which either records the finished game or
 * redraws the whole screen with showSheet. Tiles are identified by codes made of c, the line
 * number and the tile text after its first character; markers and losts hold these codes as
 * comma-terminated lists searched with contains.
 */
package com.welnorix.game.qwixx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnorix.game.qwixx.settings.SettingsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import app.game.GameSettings;
import app.game.ThemeSelector;

/**
 * The game sheet: four lines of tiles with their locks, the six dice, the passes and the scores.
 * The whole state lives in GameSettings, so the sheet is rebuilt from it after every action.
 */
public class GameActivity extends Activity implements View.OnClickListener {
    /**
     * White, white, red, yellow, green, blue: the colours of dice 1 to 6.
     */
    public static final int[] diceColors = {R.color.dice_white, R.color.dice_white, R.color.line_red, R.color.line_yellow, R.color.line_green, R.color.line_blue};
    public final Random random = new Random();

    @Override
    public final void onResume() {
        super.onResume();
        // setTheme precedes setContentView so the new views take the theme; layout, listeners and
        // sheet are rebuilt on every resume.
        setTheme(ThemeSelector.getThemeStyle());
        setContentView(R.layout.game);
        findViewById(R.id.roll).setOnClickListener(this);
        findViewById(R.id.pass).setOnClickListener(this);
        findViewById(R.id.settings).setOnClickListener(this);
        showSheet();
    }

    @Override
    public final void onClick(final View view) {
        final int id = view.getId();
        // Any other clicked view is a tile, whose tag mark reads.
        if (id == R.id.roll) roll();
        else if (id == R.id.pass) pass();
        else if (id == R.id.settings) startActivity(new Intent(this, SettingsActivity.class));
        else mark(view);
    }

    /**
     * Lines 1 and 2 run as stored, lines 3 and 4 reversed, so each ends on its lock number.
     */
    public static String[] lineTiles(final int line) {
        final String[] stored = GameSettings.currentTiles[line - 1];
        if (line < 3) return stored;
        final String[] reversed = new String[stored.length];
        for (int i = 0; i < stored.length; i++) reversed[i] = stored[stored.length - 1 - i];
        return reversed;
    }

    public static boolean isTaken(final String code) {
        // The trailing comma keeps c11 from matching inside c112,.
        return GameSettings.markers.contains(code + ",") || GameSettings.losts.contains(code + ",");
    }

    public static int total() {
        // Example: line scores 15, 10, 6 and 3 with two passes give 34 minus 10, which is 24.
        return GameSettings.getScore(1) + GameSettings.getScore(2) + GameSettings.getScore(3) + GameSettings.getScore(4) - 5 * GameSettings.passed;
    }

    public final void showSheet() {
        final LinearLayout dice = findViewById(R.id.dice);
        // Emptied first, or each redraw would append a second copy.
        dice.removeAllViews();
        for (int i = 1; i <= 6; i++) cell(dice, diceColors[i - 1], "" + GameSettings.getValue(i));

        final LinearLayout sheet = findViewById(R.id.sheet);
        sheet.removeAllViews();
        for (int n = 1; n <= 4; n++) {
            final LinearLayout line = new LinearLayout(this);
            sheet.addView(line);
            final String[] tiles = lineTiles(n);
            // One colour per run of tiles that share a letter, left to right.
            int run = 0;
            for (int i = 0; i < tiles.length; i++) {
                // run moves on when the first character changes, so a2, a3, b4 get runs 0, 0 and
                // 1; the line's currentColors row needs one entry per run.
                if (i > 0 && tiles[i].charAt(0) != tiles[i - 1].charAt(0)) run++;
                final String code = "c" + n + tiles[i].substring(1);
                final boolean marked = GameSettings.markers.contains(code + ",");
                final TextView tile = cell(line, GameSettings.currentColors[n - 1][run], marked ? getString(R.string.tile_marked) : tiles[i].substring(1));
                tile.setTag(code);
                tile.setOnClickListener(this);
                // Free tiles that can no longer be marked are dimmed; marked ones stay at full
                // opacity.
                if (!marked && (GameSettings.isLocked(n) || isTaken(code))) tile.setAlpha(0.3f);
            }
            // The lock cell comes last in the last run's colour and has no click listener, so
            // tapping it does nothing.
            cell(line, GameSettings.currentColors[n - 1][run], getString(GameSettings.isLocked(n) ? R.string.lock_closed : R.string.lock_open));
        }

        ((TextView) findViewById(R.id.score)).setText(getString(R.string.score_line,
                GameSettings.getScore(1), GameSettings.getScore(2), GameSettings.getScore(3), GameSettings.getScore(4),
                5 * GameSettings.passed, total()));
    }

    public final TextView cell(final LinearLayout parent, final int colorResId, final String text) {
        final TextView cell = new TextView(this);
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setTextColor(Color.BLACK);
        cell.setBackgroundColor(getResources().getColor(colorResId));
        cell.setText(text);
        parent.addView(cell);
        return cell;
    }

    /**
     * Marks the tapped tile, losing the free tiles left of it. A lock number needs five marks on
     * its line and locks it.
     */
    public final void mark(final View tile) {
        final String code = (String) tile.getTag();
        final int n = code.charAt(1) - '0';
        // Each refusal returns before any setter runs, leaving markers, losts and locks untouched.
        if (GameSettings.isLocked(n)) {
            GameSettings.showToast(getString(R.string.msg_line_locked));
            return;
        }
        if (isTaken(code)) {
            GameSettings.showToast(getString(R.string.msg_tile_taken));
            return;
        }
        // The line is not locked here, so getScore counts its marks alone.
        final boolean lock = GameSettings.isValidTile(code);
        // When isValidTile is true, the line's getScore must reach triangularScores[5], and an
        // accepted tap also records n in locks.
        if (lock && GameSettings.getScore(n) < GameSettings.triangularScores[5]) {
            GameSettings.showToast(getString(R.string.msg_lock_needs_five));
            return;
        }
        final String[] tiles = lineTiles(n);
        // This child index matches lineTiles only because showSheet adds the tiles first, in that
        // order, and the lock cell last.
        final int index = ((ViewGroup) tile.getParent()).indexOfChild(tile);
        String losts = GameSettings.losts;
        // Free tiles left of the tapped one become lost, skipping codes already marked or lost,
        // including those added by this loop; tapping index 2 on an empty line loses tiles 0 and
        // 1.
        for (int i = 0; i < index; i++) {
            final String left = "c" + n + tiles[i].substring(1);
            if (!GameSettings.markers.contains(left + ",") && !losts.contains(left + ",")) losts += left + ",";
        }
        GameSettings.setLosts(losts);
        GameSettings.setMarkers(GameSettings.markers + code + ",");
        if (lock) GameSettings.setLocks(GameSettings.locks + n);
        afterAction();
    }

    public final void roll() {
        for (int i = 1; i <= 6; i++) GameSettings.setValue(i, random.nextInt(6) + 1);
        GameSettings.setTurn(GameSettings.turn + 1);
        if (GameSettings.vibrate) ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(50);
        if (GameSettings.soundEnabled) ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
        afterAction();
    }

    public final void pass() {
        GameSettings.setPassed(GameSettings.passed + 1);
        afterAction();
    }

    /**
     * At the end of the game the record goes on the scoreboard and the sheet closes.
     */
    public final void afterAction() {
        // Rolls, passes and marks all end here, so the end check follows each of them.
        if (GameSettings.checkEndGame()) {
            final int total = total();
            // Locale.US keeps the date pattern and digits fixed whatever the device language.
            final String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            // One record per finished game: name, total, date and mode joined by commas and ended
            // by a semicolon.
            GameSettings.setScoreboard(GameSettings.scoreboard + GameSettings.playerName + "," + total + "," + date + "," + GameSettings.getMode() + ";");
            GameSettings.showToast(getString(R.string.msg_final_score, total));
            finish();
        } else {
            showSheet();
        }
    }
}
