/*
 * Makes the animation it is attached to fail as soon as it starts.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarStartUnsupportedListener extends AnimatorListenerAdapter {
    public BottomBarStartUnsupportedListener(final BottomAppBar bottomBar) { this.bottomBar = bottomBar; }
    public final BottomAppBar bottomBar;

    @Override
    public final void onAnimationStart(final Animator animator) {
        bottomBar.getClass();
        // throw null raises a NullPointerException, so every start of the animation ends in an
        // exception.
        throw null;
    }
}
