package app.ui.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Once the fab is hidden, places it at the bar's offset for fabAlignmentMode, then shows it again
 * with an inner listener.
 */
public final class BottomBarFabTransitionCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public BottomBarFabTransitionCallback(final BottomAppBar bottomBar, final int fabAlignmentMode) { this.bottomBar = bottomBar; this.fabAlignmentMode = fabAlignmentMode; }
    public final BottomAppBar bottomBar;
    public final int fabAlignmentMode;

    @Override
    public final void onHidden(FloatingActionButton fab) {
        // The offset is applied before the fab shows again.
        fab.setTranslationX(bottomBar.getFabTranslationX(fabAlignmentMode));
        fab.show(
                new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public final void onShown(FloatingActionButton fab) {
                        // The inner callback only null-checks the bar. It changes no state.
                        bottomBar.getClass();
                    }
                }
        );
    }

}
