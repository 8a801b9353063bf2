/*
 * Puts the given view back into immersive fullscreen whenever the system reports that the
 * fullscreen flag was cleared.
 */
package app.game;

import android.view.View;

public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    @Override
    public final void onSystemUiVisibilityChange(final int visibility) {
        // Flags are applied only when the FULLSCREEN bit is zero, so the change this call itself
        // causes does not re-trigger it.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    public final View view;

    public FullscreenVisibilityListener(final View view) {
        this.view = view;
    }
}
