// Stand-in for Material's FloatingActionButton: a plain view that shows and reports it.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.view.View;

public class FloatingActionButton extends View {
    public FloatingActionButton(Context context) {
        super(context);
    }

    /** Shows the button, then calls the listener back. */
    public void show(OnVisibilityChangedListener listener) {
        // No animation here; Material may animate first, then call onShown.
        setVisibility(VISIBLE);
        if (listener != null) listener.onShown(this);
    }

    public abstract static class OnVisibilityChangedListener {
        public void onShown(FloatingActionButton fab) {}

        public void onHidden(FloatingActionButton fab) {}
    }
}
