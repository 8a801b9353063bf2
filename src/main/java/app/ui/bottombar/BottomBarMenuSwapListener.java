package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Applies the new menu once the animation ends, unless it was cancelled.
 */
public final class BottomBarMenuSwapListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public BottomBarMenuSwapListener(final BottomAppBar bottomBar, final ActionMenuView actionMenuView, final int newMenuResId, final boolean animate) {
        this.bottomBar = bottomBar; this.actionMenuView = actionMenuView; this.newMenuResId = newMenuResId; this.animate = animate;
    }
    public final BottomAppBar bottomBar;
    public final ActionMenuView actionMenuView;
    public final int newMenuResId;
    public final boolean animate;

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Android calls onAnimationCancel before onAnimationEnd, so a cancelled run swaps nothing.
        if (!cancelled) {
            final int i;
            // b records whether S was nonzero. S is reset to 0 before k runs, so a pending value
            // is used only once.
            final boolean b = (i = bottomBar.S) != 0;
            if (i != 0) {
                bottomBar.S = 0;
                bottomBar.getMenu().clear();
                bottomBar.k(i);
            }
            bottomBar.v(actionMenuView, newMenuResId, animate, b);
        }
    }

    @Override public final void onAnimationCancel(final Animator animator) { this.cancelled = true; }
}
