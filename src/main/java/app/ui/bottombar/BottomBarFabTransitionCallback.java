package app.ui.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Places the fab at the bar's offset for fabIndex, then calls k with an inner listener and true.
 */
public final class BottomBarFabTransitionCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public BottomBarFabTransitionCallback(final BottomAppBar bottomBar, final int fabIndex) { this.bottomBar = bottomBar; this.fabIndex = fabIndex; }
    public final BottomAppBar bottomBar;
    public final int fabIndex;

    @Override
    public final void a(FloatingActionButton fab) {
        // The offset is applied before k runs.
        fab.setTranslationX(bottomBar.t(fabIndex));
        fab.k(
                new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public final void b() {
                        // The inner callback only reads V and null-checks the bar. It changes no
                        // state.
                        final int i = BottomAppBar.V;
                        bottomBar.getClass();
                    }
                },
                true
        );
    }

}
