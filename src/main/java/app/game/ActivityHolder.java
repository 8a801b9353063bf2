/*
 * Dialog listeners that read the static activity field when clicked instead of holding their own
 * reference, so activity must be set before the dialog's buttons are used.
 */
package app.game;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welnorix.game.qwixx.App;

/**
 * The screen the rate dialog acts on, and the dialog's listeners.
 */
public final class ActivityHolder {
    /**
     * Static, so it keeps the last screen assigned until another replaces it.
     */
    public static Activity activity;

    /**
     * Rate, or cancelling the dialog: the dialog is not shown again, and the store page opens.
     */
    public static final class RateClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
        @Override
        public final void onClick(final DialogInterface dialog, final int which) {
            // commit writes synchronously, so the flag is stored before the store screen opens.
            App.getPreferences().edit().putBoolean("dontshowagain", true).commit();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }

        @Override
        public final void onCancel(final DialogInterface dialog) {
            onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }
    }

    public static final class ExitClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(final DialogInterface dialog, final int which) {
            // Closes whichever screen activity holds, for any button.
            activity.finish();
        }
    }
}
