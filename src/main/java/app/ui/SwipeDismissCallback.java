/*
 * Provides an accessibility action that dismisses a swipeable view without a gesture. When the
 * behavior allows it, the view is shifted off by its full width, made transparent, and the action
 * reports success.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(final SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View child, CommandArguments arguments) {
        if (behavior.canSwipeDismissView(child)) {
            final boolean isRtl = child.getLayoutDirection() ==
                    View.LAYOUT_DIRECTION_RTL;
            final int direction = behavior.swipeDirection;

            // Slide to the left for direction 0 in RTL or direction 1 in LTR
            final boolean toLeft = (direction == 0 && isRtl)
                    || (direction == 1 && !isRtl);

            // Direction 0 in a left-to-right layout moves the view right by its width. Direction 1
            // in a right-to-left layout does the same, and so does any other direction value.
            ViewCompat.offsetLeftAndRight(child, toLeft ?
                    -child.getWidth() : child.getWidth());
            child.setAlpha(0);
            return true;
        } else {
            return false;
        }
    }
}
