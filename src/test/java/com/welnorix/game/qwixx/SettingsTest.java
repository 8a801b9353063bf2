/*
 * Robolectric tests of the three preference screens, driven the way a tap on the list drives them.
 * open builds an activity through setup. tap finds a preference by its key string, clicks it with
 * the screen as parent and idles the main looper, so the dialog or intent it produces is in place
 * for the asserts. Dialogs are answered with press from MainActivityTest, or with the shadow's
 * clickOnItem followed by an idle. Results are read back from GameSettings, App.getPreferences,
 * ThemeSelector, the alarm and notification shadows, and the activities' started intents.
 */
package com.welnorix.game.qwixx;

import static com.welnorix.game.qwixx.MainActivityTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.webkit.WebView;
import android.widget.EditText;

import com.welnorix.game.qwixx.settings.SettingsActivity;
import com.welnorix.game.qwixx.settings.ShareSettingsActivity;
import com.welnorix.game.qwixx.util.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import app.game.GameSettings;
import app.game.ThemeSelector;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static <T extends PreferenceActivity> T open(final Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Taps a preference as the list does. */
    private static Preference tap(final PreferenceActivity activity, final int keyResId) {
        final Preference preference = activity.findPreference(activity.getString(keyResId));
        preference.performClick(activity.getPreferenceScreen());
        // Work posted by the click, such as showing a dialog, runs only once the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        return preference;
    }

    @Test
    public void nameChangeShowsAsSummaryAndPlayerName() {
        final SettingsActivity activity = open(SettingsActivity.class);
        final Preference name = tap(activity, R.string.pk_pref_name);
        // The name preference's dialog holds its text field under the platform id
        // android.R.id.edit.
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("Bob");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Bob", name.getSummary().toString());
        assertEquals("Bob", GameSettings.playerName);
    }

    @Test
    public void reminderIsScheduledForTenTomorrowAndPosted() {
        final SettingsActivity activity = open(SettingsActivity.class);
        tap(activity, R.string.pk_notification);
        // The tap schedules the reminder on the alarm service, and the shadow returns the next
        // alarm that was set.
        final ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // Expected is tomorrow at 10:00:00 local time. Its milliseconds keep their current value,
        // and a moment passes between scheduling and this calculation, hence the one-second
        // tolerance.
        final Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_YEAR, 1);
        expected.set(Calendar.HOUR_OF_DAY, 10);
        expected.set(Calendar.MINUTE, 0);
        expected.set(Calendar.SECOND, 0);
        assertEquals(expected.getTimeInMillis(), alarm.getTriggerAtMs(), 1000);

        // Delivers the PendingIntent's saved intent to AlarmReceiver by hand, as if the alarm had
        // gone off.
        final Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new AlarmReceiver().onReceive(activity, fired);
        final Notification posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(activity.getString(R.string.notification_title), posted.extras.getString(Notification.EXTRA_TITLE));
        // The posted notification's content intent targets MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void difficultyStartsANewClassicGameAndCloses() {
        // Starts from a Mix game with passes, so the switch to Classic and the reset of passes can
        // be seen.
        GameSettings.setMode("Mix");
        GameSettings.setPassed(2);
        final SettingsActivity activity = open(SettingsActivity.class);
        tap(activity, R.string.pk_settings_difficulty);
        // Item 2 of the difficulty list is saved as Hard. Choosing it starts a new Classic game
        // and closes the settings.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hard", App.getPreferences().getString(activity.getString(R.string.pk_save_difficulty), null));
        assertEquals("Classic", GameSettings.getMode());
        assertEquals(GameSettings.classicTiles, GameSettings.currentTiles);
        assertEquals(0, GameSettings.passed);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkThemeSwitchesTheThemeSelector() {
        final SettingsActivity activity = open(SettingsActivity.class);
        // The first tap turns the dark style on, so the switch starts off in this test; the second
        // tap restores the light style.
        tap(activity, R.string.pk_darktheme);
        assertEquals(R.style.Theme_Game_Dark, ThemeSelector.getThemeStyle());
        tap(activity, R.string.pk_darktheme);
        assertEquals(R.style.Theme_Game_Light, ThemeSelector.getThemeStyle());
    }

    @Test
    public void otherAppsAndFeedbackOpenTheirPages() {
        final SettingsActivity activity = open(SettingsActivity.class);
        tap(activity, R.string.pk_other_apps);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.other_apps_url), intent.getDataString());
        tap(activity, R.string.pk_feedback);
        // getNextStartedActivity removes the intent it returns, so this call yields the feedback
        // intent rather than the other-apps one.
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:" + activity.getString(R.string.feedback_mail), intent.getDataString());
        assertEquals(activity.getString(R.string.app_name), intent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareListsShowTheirValueAndResetToDefaults() {
        final ShareSettingsActivity activity = open(ShareSettingsActivity.class);
        final Preference wrong = activity.findPreference(activity.getString(R.string.pk_settings_color_wrong));
        // Before any choice, the summary shows the default colour.
        assertEquals(activity.getString(R.string.default_color_wrong), wrong.getSummary().toString());
        tap(activity, R.string.pk_settings_color_wrong);
        // Item 3 of the colour list is Blue, which becomes both the summary and the stored value.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Blue", wrong.getSummary().toString());
        final String key = activity.getString(R.string.pk_settings_color_wrong);
        assertEquals("Blue", App.getPreferences().getString(key, null));

        tap(activity, R.string.pk_settings_reset);
        // Declining the reset keeps Blue stored, yet the screen still finishes and starts a new
        // ShareSettingsActivity.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Blue", App.getPreferences().getString(key, null));
        assertTrue(activity.isFinishing());
        assertEquals(ShareSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh instance is needed, as the first one is finishing.
        final ShareSettingsActivity restarted = open(ShareSettingsActivity.class);
        tap(restarted, R.string.pk_settings_reset);
        // Confirming restores the default colour and the default symbol, and restarts the screen
        // again.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.default_color_wrong), App.getPreferences().getString(key, null));
        assertEquals(activity.getString(R.string.default_symbol), App.getPreferences().getString(activity.getString(R.string.pk_settings_symbol), null));
        assertEquals(ShareSettingsActivity.class.getName(), shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void legalNoticesListTheLicences() {
        final LegalSettingsActivity activity = open(LegalSettingsActivity.class);
        tap(activity, R.string.pk_legal_notices);
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.notices_title), shadowOf(dialog).getTitle().toString());
        // The notices dialog's view is a WebView. The shadow returns the HTML that was passed to
        // loadDataWithBaseURL.
        final String html = shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Stackoverflow"));
        assertTrue(html.contains("androidx.appcompat"));
        assertTrue(html.contains("androidx.core.content.FileProvider"));
        assertTrue(html.contains("Licensed under the Apache License, Version 2.0"));
        assertTrue(html.contains("Share — copy and redistribute"));
    }
}
