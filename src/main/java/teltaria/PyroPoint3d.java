/*
 * Immutable point with final x, y and z set once by the constructor; a geometry's vertices are
 * arrays of these.
 */
package teltaria;

/**
 * Point in three dimensions.
 */
public class PyroPoint3d {
    public final double x;
    public final double y;
    public final double z;

    public PyroPoint3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
