// Stand-in for Material's BottomAppBar: a platform Toolbar with the fields and methods that the
// app's bottom bar listeners use.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.Toolbar;

import androidx.appcompat.widget.ActionMenuView;

public class BottomAppBar extends Toolbar {
    public static final int FAB_ALIGNMENT_MODE_END = 1;

    /** The running menu animation. */
    public Animator N;
    /** The running fab animation. */
    public Animator O;
    /** A menu resource waiting to replace the menu, or 0. */
    public int pendingMenuResId;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** The fab's horizontal offset for an alignment mode: centred, or at the bar's end. */
    public float getFabTranslationX(int fabAlignmentMode) {
        // Adds no end inset, unlike Material, which subtracts the fab's end offset.
        if (fabAlignmentMode != FAB_ALIGNMENT_MODE_END) return 0;
        final float offset = getMeasuredWidth() / 2f;
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -offset : offset;
    }

    /** Places the action menu view: the menu stays at the bar's end, beside a centred fab. */
    public void translateActionMenuView(ActionMenuView actionMenuView, int fabAlignmentMode, boolean fabAttached, boolean menuReplaced) {
        // Ignores every argument and always sets 0; Material computes an offset from alignment and
        // attachment.
        actionMenuView.setTranslationX(0);
    }
}
