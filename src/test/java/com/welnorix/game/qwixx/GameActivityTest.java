package com.welnorix.game.qwixx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnorix.game.qwixx.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.game.GameSettings;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /** Taps Play on the menu and opens the game it starts. */
    private GameActivity play() {
        GameSettings.setPlayerName("Ann");
        GameSettings.setScoreboard("");
        final MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.play).performClick();
        return Robolectric.buildActivity(GameActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static void tap(final GameActivity game, final String code) {
        game.findViewById(R.id.sheet).findViewWithTag(code).performClick();
    }

    @Test
    public void markingATileLosesTheFreeTilesLeftOfIt() {
        final GameActivity game = play();
        tap(game, "c14");
        tap(game, "c17");
        assertEquals("c14,c17,", GameSettings.markers);
        // Marking c14 loses the free c12 and c13. Marking c17 then loses only c15 and c16, since
        // c14 is already marked.
        assertEquals("c12,c13,c15,c16,", GameSettings.losts);
        assertEquals("X", ((TextView) game.findViewById(R.id.sheet).findViewWithTag("c17")).getText().toString());
        assertEquals(0.3f, game.findViewById(R.id.sheet).findViewWithTag("c15").getAlpha(), 0.01f);
    }

    @Test
    public void lostTilesAndEarlyLocksAreRefusedAndFiveMarksLockTheLine() {
        final GameActivity game = play();
        tap(game, "c23");
        // c22 lies left of the marked c23, so it is already lost and is refused with a toast.
        tap(game, "c22");
        assertEquals(ShadowToast.getTextOfLatestToast(), game.getString(R.string.msg_tile_taken));
        tap(game, "c212");
        assertEquals(ShadowToast.getTextOfLatestToast(), game.getString(R.string.msg_lock_needs_five));
        assertEquals("c23,", GameSettings.markers);

        for (String code : new String[]{"c24", "c25", "c26", "c27"}) tap(game, code);
        tap(game, "c212");
        assertEquals("2", GameSettings.locks);
        assertEquals(GameSettings.triangularScores[7], GameSettings.getScore(2));
        tap(game, "c211");
        assertEquals(ShadowToast.getTextOfLatestToast(), game.getString(R.string.msg_line_locked));
        // Child 11 of the second row is the lock cell, placed after the eleven number tiles at
        // children 0 to 10.
        assertEquals(game.getString(R.string.lock_closed), ((TextView) ((LinearLayout) ((LinearLayout) game.findViewById(R.id.sheet)).getChildAt(1)).getChildAt(11)).getText().toString());
    }

    @Test
    public void linesThreeAndFourRunReversed() {
        final LinearLayout sheet = play().findViewById(R.id.sheet);
        assertEquals("c12", ((LinearLayout) sheet.getChildAt(0)).getChildAt(0).getTag());
        assertEquals("c312", ((LinearLayout) sheet.getChildAt(2)).getChildAt(0).getTag());
        assertEquals("c42", ((LinearLayout) sheet.getChildAt(3)).getChildAt(10).getTag());
    }

    @Test
    public void aRollStoresSixDiceAndCountsTheTurn() {
        final GameActivity game = play();
        game.findViewById(R.id.roll).performClick();
        assertEquals(1, GameSettings.turn);
        final LinearLayout dice = game.findViewById(R.id.dice);
        for (int i = 1; i <= 6; i++) {
            assertTrue(GameSettings.getValue(i) >= 1 && GameSettings.getValue(i) <= 6);
            assertEquals("" + GameSettings.getValue(i), ((TextView) dice.getChildAt(i - 1)).getText().toString());
        }
    }

    @Test
    public void fourPassesEndTheGameOnTheScoreboard() {
        final GameActivity game = play();
        // Three passes leave the game running; the fourth ends it and finishes the activity.
        for (int i = 0; i < 3; i++) game.findViewById(R.id.pass).performClick();
        assertFalse(game.isFinishing());
        game.findViewById(R.id.pass).performClick();
        assertTrue(game.isFinishing());
        // With no marks, four passes score -20. The record holds the name, the score, a third
        // field and the mode, and ends with a semicolon.
        assertTrue(GameSettings.scoreboard.startsWith("Ann,-20,"));
        assertTrue(GameSettings.scoreboard.endsWith(",Classic;"));

        // A freshly created menu hides Continue for the finished game and lists the single record.
        final MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, menu.findViewById(R.id.continues).getVisibility());
        assertEquals(1, ((LinearLayout) menu.findViewById(R.id.scoreboard)).getChildCount());
    }

    @Test
    public void settingsButtonOpensTheSettings() {
        final GameActivity game = play();
        game.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gameRules() {
        GameSettings.setMarkers("c12,c13,c14,c15,c16,c23,");
        GameSettings.setLocks("");
        assertEquals(15, GameSettings.getScore(1));
        assertEquals(1, GameSettings.getScore(2));
        GameSettings.setLocks("1");
        assertEquals(21, GameSettings.getScore(1));

        assertTrue(GameSettings.isValidTile("c112"));
        assertTrue(GameSettings.isValidTile("c42"));
        assertFalse(GameSettings.isValidTile("c12"));
        assertFalse(GameSettings.isValidTile("c312"));

        // reset clears the game. After that, four passes, two locked lines (13) or turn 26 each
        // end the game on their own.
        GameSettings.reset();
        assertFalse(GameSettings.checkEndGame());
        GameSettings.setPassed(4);
        assertTrue(GameSettings.checkEndGame());
        GameSettings.reset();
        GameSettings.setLocks("13");
        assertTrue(GameSettings.checkEndGame());
        GameSettings.reset();
        GameSettings.setTurn(26);
        assertTrue(GameSettings.checkEndGame());

        // Eight records give seven counts of one, so each counted bucket holds exactly one record
        // and one record is not counted at all.
        GameSettings.setScoreboard("a,101,d,m;b,100,d,m;c,71,d,m;d,61,d,m;e,51,d,m;f,1,d,m;g,0,d,m;h,,d,m;");
        assertArrayEquals(new int[]{1, 1, 1, 1, 1, 1, 1}, GameSettings.countScores());
        // Restores the empty scoreboard, since GameSettings fields are static and later tests read
        // them.
        GameSettings.setScoreboard("");
    }
}
