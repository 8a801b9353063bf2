/*
 * After a menu animation, swaps in any pending menu resource on the bottom bar and repositions the
 * action menu view for the given fab alignment and attachment.
 */
package app.ui.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomBarMenuSwapListener extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel. Animator still calls onAnimationEnd after a cancel, so this flag
     * is what skips both the swap and the repositioning.
     */
    public boolean cancelled;
    public BottomBarMenuSwapListener(final BottomAppBar bottomBar, final ActionMenuView actionMenuView, final int fabAlignmentMode, final boolean fabAttached) {
        this.bottomBar = bottomBar; this.actionMenuView = actionMenuView; this.fabAlignmentMode = fabAlignmentMode; this.fabAttached = fabAttached;
    }
    public final BottomAppBar bottomBar;
    public final ActionMenuView actionMenuView;
    public final int fabAlignmentMode;
    public final boolean fabAttached;

    @Override
    public final void onAnimationEnd(final Animator animator) {
        if (!cancelled) {
            final int pendingMenuResId = bottomBar.pendingMenuResId;
            // The pending menu is reset to 0 before it is inflated, so a pending value is used
            // only once.
            final boolean menuReplaced = pendingMenuResId != 0;
            if (menuReplaced) {
                bottomBar.pendingMenuResId = 0;
                bottomBar.getMenu().clear();
                bottomBar.inflateMenu(pendingMenuResId);
            }
            // menuReplaced tells translateActionMenuView whether the menu was just re-inflated.
            // For example, a pending value of 0 leaves the menu as it is and passes false.
            bottomBar.translateActionMenuView(actionMenuView, fabAlignmentMode, fabAttached, menuReplaced);
        }
    }

    @Override public final void onAnimationCancel(final Animator animator) { this.cancelled = true; }
}
