/*
 * Exposes color, point size, edge width, an int edge stipple code and a material surface, through
 * getters only.
 */
package teltaria;

import java.awt.Color;

public interface IPyroPrimProps {
    public Color getColor();
    public double getPointSize();
    public double getEdgeWidth();
    public int getEdgeStipple();
    public IPyroSurface getMaterial();
}
