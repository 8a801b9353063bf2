/*
 * Clears the bottom bar's N field when the animation it listens to ends.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarClearNListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomBar;

    public BottomBarClearNListener(final BottomAppBar bottomBar) { this.bottomBar = bottomBar; }
    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Animator calls onAnimationEnd after a cancel too, so N is cleared either way.
        bottomBar.N = null;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        // The getClass call only throws if the bar is null, and the start callback changes no
        // state.
        bottomBar.getClass();
    }
}
