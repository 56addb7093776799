/*
 * Gives a node's vertices and its polygons as rows of vertex indices.
 */
package teltaria;

/**
 * Points of a node and its primitives; each row of getPrims holds indices into getPoints.
 */
public interface IPyroGeom {
    public PyroPoint3d[] getPoints();
    public int[][] getPrims();
}
