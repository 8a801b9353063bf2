// Stand-in for Material's FloatingActionButton: a plain view that hides and reports it.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.view.View;

public class FloatingActionButton extends View {
    public FloatingActionButton(Context context) {
        super(context);
    }

    /** Hides the button, then calls the listener back. */
    public void k(OnVisibilityChangedListener listener, boolean fromUser) {
        setVisibility(INVISIBLE);
        if (listener != null) listener.b();
    }

    public abstract static class OnVisibilityChangedListener {
        public void a(FloatingActionButton fab) {}

        public void b() {}
    }
}
