package shape;

/**
 * Base of the shapes that an edge of the bottom bar draws.
 */
public class EdgeShape {
}
