/*
 * Closes the dialog held by the given MainActivity whenever the view it listens to is clicked.
 */
package app.game;

import android.view.View;

import com.welnorix.game.qwixx.MainActivity;

public final class DismissOnClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissOnClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
