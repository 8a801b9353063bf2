/*
 * Extends EdgeTreatment with four public float offsets for the bar's cradle, each starting at
 * zero.
 */
package app.ui.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class BottomBarCradleState extends EdgeTreatment implements Cloneable {
    public float horizontalOffset;
    public float verticalOffset;
    public float cradleLeft;
    public float cradleTop;
}
