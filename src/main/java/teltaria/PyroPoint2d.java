package teltaria;

/**
 * Point in two dimensions, such as a texture coordinate.
 */
public class PyroPoint2d {
    public final double x;
    public final double y;

    public PyroPoint2d(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
