/*
 * Clears the bottom bar's O field when the animation it listens to ends, whether the animation
 * finishes or is cancelled.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarClearOListener extends AnimatorListenerAdapter{
    public final BottomAppBar bottomBar;
    public BottomBarClearOListener(final BottomAppBar bottomAppBar) { this.bottomBar = bottomAppBar; }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // The getClass call throws a NullPointerException for a null bar before O is written.
        bottomBar.getClass();
        bottomBar.O = null;
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        // The start callback only null-checks the bar.
        bottomBar.getClass();
    }
}
