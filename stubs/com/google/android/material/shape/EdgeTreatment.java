// Stand-in for Material's EdgeTreatment: the base of the shapes that an edge of the bottom bar
// draws.
package com.google.android.material.shape;

/**
 * Empty here; Material's class defines the edge path methods.
 */
public class EdgeTreatment {
}
