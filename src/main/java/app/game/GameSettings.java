/*
 * Holds game state and options in static fields that mirror SharedPreferences. The static
 * initializer loads each field through PrefsHelper on first use. Every setter updates its field
 * and then commits the same value, so memory and storage stay in step. Progress is kept as
 * delimited strings (comma-separated markers, characters in locks, semicolon-separated name,score
 * pairs in scoreboard), which getScore, isLocked, checkEndGame and countScores parse. reset clears
 * a round without touching the scoreboard, mode or name.
 */
package app.game;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welnorix.game.qwixx.App;
import com.welnorix.game.qwixx.R;

import java.util.Calendar;

public final class GameSettings {
    public static String playerName;
    /**
     * Must be initialized before the static block runs, because static initializers execute in
     * textual order and the block calls getMode.
     */
    public static String mode = PrefsHelper.getPrefString(R.string.pk_save_mode, R.string.default_mode);
    public static Boolean soundEnabled ;
    public static boolean vibrate;
    public static final int rowIndex;
    public static int step;
    public static int turn;
    public static int passed;
    public static String markers ;
    public static String locks;
    public static String losts;
    public static String scoreboard;
    public static boolean gameOver;
    public static Toast toast;
    /**
     * These point at the shared tables below rather than at copies. They stay null when the saved
     * mode is none of the four names the static block tests.
     */
    public static int[][] currentColors;
    public static String[][] currentTiles;

    /**
     * The score for n marks on a line is n(n+1)/2, so index 5 gives 15. The table covers 0 to 12
     * marks.
     */
    public final static int[] triangularScores = new int[]
            {0, 1, 3, 6, 10, 15, 21, 28, 36, 45, 55, 66, 78};

    /**
     * Each row repeats one colour four times, whereas every row and column of lineColorsAlt holds
     * all four colours in a different order.
     */
    public final static int[][] lineColorsClassic = new int[][]{
            {R.color.line_red, R.color.line_red, R.color.line_red, R.color.line_red},
            {R.color.line_yellow, R.color.line_yellow, R.color.line_yellow, R.color.line_yellow},
            {R.color.line_green, R.color.line_green, R.color.line_green, R.color.line_green},
            {R.color.line_blue, R.color.line_blue, R.color.line_blue, R.color.line_blue}
    };

    public final static int[][] lineColorsAlt = new int[][]{
            {R.color.line_yellow, R.color.line_blue, R.color.line_green, R.color.line_red},
            {R.color.line_red, R.color.line_green, R.color.line_blue, R.color.line_yellow},
            {R.color.line_blue, R.color.line_yellow, R.color.line_red, R.color.line_green},
            {R.color.line_green, R.color.line_red, R.color.line_yellow, R.color.line_blue}
    };

    /**
     * Each row holds a colour letter with the numbers 2 to 12. mixTiles keeps the numbers in order
     * but varies the colours, scrambledTiles keeps one colour per row but shuffles the numbers,
     * and randomTiles varies both.
     */
    public final static String[][] classicTiles = new String[][]{
            {"r2", "r3", "r4", "r5", "r6", "r7", "r8", "r9", "r10", "r11", "r12"},
            {"y2", "y3", "y4", "y5", "y6", "y7", "y8", "y9", "y10", "y11", "y12"},
            {"g2", "g3", "g4", "g5", "g6", "g7", "g8", "g9", "g10", "g11", "g12"},
            {"b2", "b3", "b4", "b5", "b6", "b7", "b8", "b9", "b10", "b11", "b12"}
    };

    public final static String[][] mixTiles = new String[][]{
            {"y2", "y3", "y4", "b5", "b6", "b7", "g8", "g9", "g10", "r11", "r12"},
            {"r2", "r3", "g4", "g5", "g6", "g7", "b8", "b9", "y10", "y11", "y12"},
            {"g2", "g3", "r4", "r5", "r6", "y7", "y8", "y9", "b10", "b11", "b12"},
            {"b2", "b3", "b4", "y5", "y6", "r7", "r8", "r9", "r10", "g11", "g12"}
    };

    public final static String[][] scrambledTiles = new String[][]{
            {"r10", "r6", "r2", "r8", "r3", "r4", "r12", "r5", "r9", "r7", "r11"},
            {"y9", "y12", "y4", "y6", "y7", "y2", "y5", "y8", "y11", "y3", "y10"},
            {"g3", "g11", "g5", "g4", "g7", "g9", "g6", "g12", "g10", "g2", "g8"},
            {"b4", "b6", "b2", "b10", "b8", "b3", "b12", "b9", "b11", "b7", "b5"}
    };

    public final static String[][] randomTiles = new String[][]{
            {"y10", "y6", "y2", "b8", "b3", "b4", "g12", "g5", "g9", "r2", "r11"},
            {"r6", "r10", "g4", "g6", "g7", "g2", "b5", "b11", "y11", "y3", "y9"},
            {"g3", "g11", "r5", "r4", "r7", "y7", "y5", "y12", "b10", "b2", "b6"},
            {"b9", "b7", "b12", "y4", "y8", "r3", "r12", "r9", "r8", "g8", "g10"}
    };

    static {
        if (getMode().equals("Classic")) {
            currentColors = lineColorsClassic;
            currentTiles = classicTiles;
        } else if (getMode().equals("Mix")) {
            currentColors = lineColorsAlt;
            currentTiles = mixTiles;
        } else if (getMode().equals("Scramblixx")) {
            currentColors = lineColorsClassic;
            currentTiles = scrambledTiles;
        } else if (getMode().equals("Randlixx")) {
            currentColors = lineColorsAlt;
            currentTiles = randomTiles;
        }

        soundEnabled = PrefsHelper.getPrefBoolean(R.string.pk_save_sound, R.bool.default_sound);

        turn = PrefsHelper.getPrefInt(R.string.pk_save_turn, R.integer.default_integer_zero);
        step = PrefsHelper.getPrefInt(R.string.pk_save_step, R.integer.default_integer_one);
        passed = PrefsHelper.getPrefInt(R.string.pk_save_passed, R.integer.default_integer_zero);

        markers = PrefsHelper.getPrefString(R.string.pk_save_markers, R.string.default_string);
        losts = PrefsHelper.getPrefString(R.string.pk_save_losts, R.string.default_string);
        locks = PrefsHelper.getPrefString(R.string.pk_save_locks, R.string.default_string);

        gameOver = PrefsHelper.getPrefBoolean(R.string.pk_save_game_over, R.bool.default_gameover);
        scoreboard = PrefsHelper.getPrefString(R.string.pk_save_scoreboard, R.string.default_string);
        playerName = PrefsHelper.getPrefString(R.string.pk_save_name, R.string.default_string);

        // rowIndex is final, so this is its only assignment.
        rowIndex = PrefsHelper.getPrefInt(R.string.pk_save_row, R.integer.default_integer_one);

        vibrate = PrefsHelper.getPrefBoolean(R.string.pk_vibrate, R.bool.default_vibrate);
    }

    public static int getValue(int valNr) {
        String valPref = App.getResString(R.string.pk_save_value_) + valNr;
        int valDef = App.getAppResources().getInteger(R.integer.default_integer_zero);
        return App.getPreferences().getInt(valPref, valDef);
    }

    public static int[] countScores() {
        int scores[] = new int[7];
        String[] values = scoreboard.split(";");
        // The loop stops at the end or at the first empty entry. Each score lands in one of seven
        // buckets, from index 0 for above 100 down to index 6 for 0 or less. For "A,75;B,0" the
        // result has 1 at index 2 and 1 at index 6.
        for (int i = 0; (i < values.length) && (values[i].length() != 0); i++) {
            String[] playerScore = values[i].split(",");
            if (playerScore[1].length() != 0) {
                int ps = Integer.parseInt(playerScore[1]);
                if (ps > 100) {
                    scores[0] += 1;
                } else if (ps > 80) {
                    scores[1] += 1;
                } else if (ps > 70) {
                    scores[2] += 1;
                } else if (ps > 60) {
                    scores[3] += 1;
                } else if (ps > 50) {
                    scores[4] += 1;
                } else if (ps > 0) {
                    scores[5] += 1;
                } else {
                    scores[6] += 1;
                }
            }
        }

        return scores;
    }

    public static String getMode() {
        Log.d("QWIXX", " Get mode = " + mode);
        return mode;
    }

    public static Boolean isLocked(int lineIndex) {
        return locks.contains("" + lineIndex);
    }

    public static Boolean checkEndGame() {
        // Once the flag is set, this returns true without re-checking, so a new game needs reset
        // or setGameOver(false) first.
        if (gameOver) {
            return true;
        }

        // Four or more passes, or more than 25 turns, also end the game. Each condition stores the
        // result through setGameOver.
        if (passed >= 4) {
            setGameOver(true);
        }

        // The game ends once locks is at least two characters long, for example after two
        // single-digit line indexes are stored.
        if (locks.length() >= 2) {
            setGameOver(true);
        }

        if (turn > 25) {
            setGameOver(true);
        }

        return gameOver;
    }

    public static Boolean isValidTile(String tile) {
        // Reads the character at index 1 as a digit and compares the rest of the string after it.
        // "a112" gives key 1 and rest "12", so it is valid. "a32" gives key 3 and rest "2", also
        // valid. "a312" is not.
        int key = Integer.parseInt(tile.substring(1, 2));
        if (
                ((key < 3) && tile.substring(2).equals("12")) ||
                        ((key > 2) && tile.substring(2).equals("2"))) {
            return true;
        } else
            return false;
    }

    public static void reset() {
        // Clears round progress and the six saved values, but leaves the scoreboard, mode and
        // player name as they are.
        setTurn(0);
        setStep(1);
        setPassed(0);

        setValue(1, 0);
        setValue(2, 0);
        setValue(3, 0);
        setValue(4, 0);
        setValue(5, 0);
        setValue(6, 0);

        setMarkers("");
        setLosts("");
        setLocks("");
        setGameOver(false);
    }

    public static int getScore(int lineIndex) {
        Log.d("QWIXX", " Markers = " + markers);
        String[] marks = markers.split(",");

        int marksOnLine = 0;
        String mark;
        // With markers "c12,c15,c3" and lineIndex 1, the first two start with "c1" and count,
        // giving 2. An empty markers string splits into one empty entry and counts none.
        for (int i = 0; (i < marks.length) && (marks[i].length() != 0); i++) {
            mark = marks[i];
            Log.d("QWIXX", " mark = " + mark);
            if (mark.startsWith("c" + lineIndex)) {
                marksOnLine += 1;
            }
            Log.d("QWIXX", " marksOnLine = " + marksOnLine);
        }

        // A lock on the line adds one more to the count, so two marks plus a lock score
        // triangularScores[3] = 6.
        if (locks.contains("" + lineIndex)) {
            marksOnLine += 1;
        }
        return triangularScores[marksOnLine];
    }

    public static void setValue(int valNr, int value) {
        // Each numbered value is stored under the pk_save_value_ string with the number appended,
        // which is the same key getValue reads.
        String valPref = App.getResString(R.string.pk_save_value_) + valNr;
        // commit writes synchronously before returning. Its boolean result is ignored here and in
        // the other setters.
        App.getPreferences().edit().putInt(valPref, value).commit();
    }

    public static void setGameOver(Boolean gameOver) {
        GameSettings.gameOver = gameOver;
        SharedPreferences.Editor editor = App.getPreferences().edit();
        // Both puts go through one editor, so the second commit writes the current time in
        // milliseconds alongside the flag already written.
        editor.putBoolean(App.getResString(R.string.pk_save_game_over), gameOver).commit();
        editor.putLong(App.getResString(R.string.pk_save_last_gameover), Calendar.getInstance().getTime().getTime()).commit();
    }

    public static void setLocks(String locks) {
        GameSettings.locks = locks;
        App.getPreferences().edit().putString(App.getResString(R.string.pk_save_locks), locks).commit();
    }

    public static void setLosts(String losts) {
        GameSettings.losts = losts;
        App.getPreferences().edit().putString(App.getResString(R.string.pk_save_losts), losts).commit();
    }

    public static void setMarkers(String markers) {
        GameSettings.markers = markers;
        App.getPreferences().edit().putString(App.getResString(R.string.pk_save_markers), markers).commit();
    }

    public static void setMode(String mode) {
        GameSettings.mode = mode;
        App.getPreferences().edit().putString(App.getResString(R.string.pk_save_mode), mode).commit();
    }

    public static void setPlayerName(String playerName) {
        GameSettings.playerName = playerName;
        App.getPreferences().edit().putString(App.getResString(R.string.pk_save_name), playerName).commit();
    }

    public static void setPassed(int passed) {
        GameSettings.passed = passed;
        App.getPreferences().edit().putInt(App.getResString(R.string.pk_save_passed), passed).commit();
    }

    public static void setScoreboard(String scoreboard) {
        GameSettings.scoreboard = scoreboard;
        App.getPreferences().edit().putString(App.getResString(R.string.pk_save_scoreboard), scoreboard).commit();
    }

    public static void setStep(int step) {
        GameSettings.step = step;
        App.getPreferences().edit().putInt(App.getResString(R.string.pk_save_step), step).commit();
    }

    public static void setTurn(int turn) {
        GameSettings.turn = turn;
        App.getPreferences().edit().putInt(App.getResString(R.string.pk_save_turn), turn).commit();
    }

    public static void showToast(String msg) {

        // One Toast is kept and reused, so a new message replaces the current text instead of
        // stacking toasts. Its colours are chosen from ThemeSelector.darkTheme only when the toast
        // is first created.
        if (toast == null) {
            toast = Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            // The default toast view is restyled only before Build.VERSION_CODES.R. On later
            // releases the toast keeps its system look.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                View toastView = toast.getView(); // This'll return the default View of the Toast.
                toastView.setBackgroundColor(
                        App.getAppResources().getColor(
                                ThemeSelector.darkTheme ? R.color.fore_color : R.color.fore_color_light)
                );
                TextView textMessage = toastView.findViewById(android.R.id.message);

                textMessage.setTextColor(
                        App.getAppResources().getColor(
                                ThemeSelector.darkTheme ? R.color.main_color : R.color.main_color_light)
                );
            }
        } else {
            toast.setText(msg);
        }
        toast.show();

    }
}
