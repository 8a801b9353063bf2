/*
 * Checks two pieces of UI behaviour under Robolectric. swiped lays out a 100 px wide child, sets
 * the behaviour's swipe direction and the layout direction, and asserts what
 * SwipeDismissCallback.perform returns. It then hands the child back so the test can check its
 * position and alpha. The bottom bar test calls the animator listeners' cancel and end methods
 * directly, with no animation running.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.bottombar.BottomBarClearNListener;
import app.ui.bottombar.BottomBarMenuSwapListener;

@RunWith(RobolectricTestRunner.class)
public class UiFragmentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View swiped(final SwipeDismissBehavior behavior, final int direction, final int layoutDirection, final boolean expected) {
        final View child = new View(context);
        // Gives the child a width of 100, so a full slide moves its left edge to 100 or -100.
        child.layout(0, 0, 100, 10);
        child.setLayoutDirection(layoutDirection);
        child.measure(0, 0);
        // The field is written before each call, so one behaviour object can serve several cases
        // in turn.
        behavior.swipeDirection = direction;
        assertEquals(expected, new SwipeDismissCallback(behavior).perform(child, null));
        return child;
    }

    @Test
    public void swipeSlidesTheChildByItsWidthAndFadesIt() {
        final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // Direction 0 moves the child to the end side, which is right in LTR. The RTL cases below
        // show the same direction moving it left instead.
        View child = swiped(behavior, 0, View.LAYOUT_DIRECTION_LTR, true);
        assertEquals(100, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0f);
        assertEquals(-100, swiped(behavior, 1, View.LAYOUT_DIRECTION_LTR, true).getLeft());
        assertEquals(-100, swiped(behavior, 0, View.LAYOUT_DIRECTION_RTL, true).getLeft());
        assertEquals(100, swiped(behavior, 1, View.LAYOUT_DIRECTION_RTL, true).getLeft());

        // When canSwipeDismissView refuses, perform returns false and leaves the child at left 0
        // and alpha 1.
        child = swiped(new SwipeDismissBehavior() {
            @Override
            public boolean canSwipeDismissView(final View view) {
                return false;
            }
        }, 0, View.LAYOUT_DIRECTION_LTR, false);
        assertEquals(0, child.getLeft());
        assertEquals(1f, child.getAlpha(), 0f);
    }

    @Test
    public void bottomBarListenersSwapOnlyUncancelledMenus() {
        final BottomAppBar bar = new BottomAppBar(context);
        final ActionMenuView menu = new ActionMenuView(context);
        menu.setTranslationX(5);
        final BottomBarMenuSwapListener cancelled = new BottomBarMenuSwapListener(bar, menu, 0, false);
        // Cancelling first makes the later end skip the reset, so the translation stays at 5.
        cancelled.onAnimationCancel(null);
        cancelled.onAnimationEnd(null);
        assertEquals(5f, menu.getTranslationX(), 0f);
        // A listener that was never cancelled resets the menu's translation to 0 when the
        // animation ends.
        new BottomBarMenuSwapListener(bar, menu, 0, false).onAnimationEnd(null);
        assertEquals(0f, menu.getTranslationX(), 0f);

        // Whatever animator sits in bar.N, the end handler sets the field back to null.
        bar.N = new ValueAnimator();
        new BottomBarClearNListener(bar).onAnimationEnd(bar.N);
        assertNull(bar.N);
    }
}
