/*
 * A preference click listener that builds a mail intent from the given activity's string resources
 * and starts it from that activity.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import com.welnorix.game.qwixx.R;

/**
 * Opens a mail to the developer with the app's name as its subject.
 */
public final class FeedbackClickListener implements Preference.OnPreferenceClickListener {
    public final Activity activity;

    public FeedbackClickListener(final Activity activity) { this.activity = activity; }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        // ACTION_SENDTO with a mailto URI is answered only by mail apps.
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_mail)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
        // Returning true marks the click as handled.
        return true;
    }
}
