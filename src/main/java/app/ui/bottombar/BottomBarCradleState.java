package app.ui.bottombar;

/**
 * Offsets and cradle position are plain floats and start at 0.
 */
public final class BottomBarCradleState extends shape.EdgeShape implements Cloneable {
    public float horizontalOffset;
    public float verticalOffset;
    public float cradleLeft;
    public float cradleTop;
}
