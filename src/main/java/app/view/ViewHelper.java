package app.view;

import android.view.View;

public final class ViewHelper {
    /**
     * Moves the view sideways by offset pixels.
     */
    public static void offsetHorizontally(final View view, final int offset) {
        view.offsetLeftAndRight(offset);
    }
}
