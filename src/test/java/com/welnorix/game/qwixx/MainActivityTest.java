/*
 * Robolectric tests of the main menu: the full-screen start and ad consent, the scoreboard list,
 * the Continue and Play buttons, the three variant buttons, and the rating dialog on back. Each
 * test sets the static GameSettings fields it needs before start builds the activity, because the
 * menu reads them while it is being created. press clicks a dialog button and then idles the main
 * looper, so work posted by the click has run before the asserts; SettingsTest reuses it.
 * consentBack undoes the consent and MobileAds flags after every test.
 */
package com.welnorix.game.qwixx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.game.AdConsentManager;
import app.game.GameSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void press(final AlertDialog dialog, final int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void newGame(final String name) {
        GameSettings.setPlayerName(name);
        GameSettings.reset();
    }

    @After
    public void consentBack() {
        // Clears the consent flag granted in startsFullscreen and the stub's initialized flag, so
        // later tests start without consent and without a started ads SDK.
        zzc.zza(null).zzb().canRequestAds = false;
        MobileAds.initialized = false;
    }

    @Test
    public void startsFullscreenAndRunsConsentWithoutStartingAds() {
        final MainActivity activity = start();
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        assertTrue(AdConsentManager.consentInformation != null);
        // AdConsentManager holds consent information once the menu starts. With canRequestAds
        // still false, MobileAds is not initialized.
        assertFalse(MobileAds.initialized);

        // After canRequestAds is set to true, a second start initializes MobileAds.
        zzc.zza(activity).zzb().canRequestAds = true;
        start();
        assertTrue(MobileAds.initialized);
    }

    @Test
    public void scoreboardListsRecordsHighestFirstWithRanks() {
        // Bob has an empty score and is left out. The rest are sorted highest first, with ranks
        // counting from 1.
        GameSettings.setScoreboard("Ann,40,2026-01-01,Classic;Bob,,2026-01-02,Mix;Cid,90,2026-01-03,Mix;");
        final MainActivity activity = start();
        final LinearLayout board = activity.findViewById(R.id.scoreboard);
        assertEquals(2, board.getChildCount());
        final LinearLayout first = (LinearLayout) board.getChildAt(0);
        final LinearLayout second = (LinearLayout) board.getChildAt(1);
        assertEquals("1", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals("Cid", ((TextView) first.getChildAt(1)).getText().toString());
        assertEquals("2", ((TextView) second.getChildAt(0)).getText().toString());
        assertEquals("Ann", ((TextView) second.getChildAt(1)).getText().toString());
        assertEquals(activity.getColor(R.color.card_back), ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.key_color), ((ColorDrawable) second.getBackground()).getColor());
        GameSettings.setScoreboard("");
    }

    @Test
    public void continueShowsOnlyWhileTheGameIsUnfinishedAndOpensIt() {
        newGame("Ann");
        // Passes from the unfinished game. Continue must carry them into GameActivity rather than
        // start over, so passed stays 2.
        GameSettings.setPassed(2);
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.continues).getVisibility());
        activity.findViewById(R.id.continues).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, GameSettings.passed);

        // Once the game is over, a newly created menu hides Continue.
        GameSettings.setGameOver(true);
        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.continues).getVisibility());
    }

    @Test
    public void playWithoutNameAsksForItAndStartsOnlyWithOne() {
        newGame("");
        final MainActivity activity = start();
        activity.findViewById(R.id.play).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        final EditText input = (EditText) shadowOf(dialog).getView();
        // With the field still empty, OK starts nothing and keeps the name empty, and the same
        // dialog still answers the next press.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", GameSettings.playerName);

        // Filling the same dialog's input and confirming saves the name and starts a Classic game.
        input.setText("Zoe");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Zoe", GameSettings.playerName);
        assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Classic", GameSettings.getMode());
    }

    @Test
    public void variantsStartAfterConfirmationInTheirMode() {
        newGame("Ann");
        final MainActivity activity = start();
        final int[] buttons = {R.id.qwixxmix, R.id.scramblixx, R.id.randlixx};
        final String[] modes = {"Mix", "Scramblixx", "Randlixx"};
        final String[][][] tiles = {GameSettings.mixTiles, GameSettings.scrambledTiles, GameSettings.randomTiles};
        for (int i = 0; i < 3; i++) {
            // Set before each variant, so the check below shows that a confirmed start resets
            // passes to 0.
            GameSettings.setPassed(1);
            activity.findViewById(buttons[i]).performClick();
            press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
            assertEquals(modes[i], GameSettings.getMode());
            // Each confirmed variant switches both the mode name and the tile table in use.
            assertEquals(tiles[i], GameSettings.currentTiles);
            assertEquals(0, GameSettings.passed);
            assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backAsksForARatingOnceThenExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        // The first back opens the rating dialog. OK opens the store page with ACTION_VIEW and
        // keeps the menu open.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        final Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.welnorix.game.qwixx", store.getDataString());
        assertFalse(activity.isFinishing());
        // The second back finishes at once, so this activity asks for a rating only once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitOnTheRateDialogCloses() {
        final MainActivity activity = start();
        activity.onBackPressed();
        // The negative button on the rating dialog exits instead of opening the store.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
