/*
 * Immutable pair of coordinates, with final fields set only by the constructor.
 */
package teltaria;

/**
 * Point in two dimensions.
 */
public class PyroPoint2d {
    public final double x;
    public final double y;

    public PyroPoint2d(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
