/*
 * A preference click listener that opens a URL held in a string resource.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.welnorix.game.qwixx.R;

/**
 * Opens the publisher's page in the store.
 */
public final class OtherAppsClickListener implements Preference.OnPreferenceClickListener {
    public final Activity activity;

    public OtherAppsClickListener(final Activity activity) { this.activity = activity; }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        // If no installed app can open the URL, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.other_apps_url))));
        // true marks the click as handled.
        return true;
    }
}
