/*
 * Describes a tree of geometry sources, where each node reports an int type code, a name, child
 * nodes of the same interface, and its geometry, surfaces, per-primitive properties, texture
 * coordinates and colors.
 */
package teltaria;

import java.awt.Color;
import java.util.Collection;

public interface IPyroGeomSrc {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_VENT = 2;
    public static final int TYPE_OBSTRUCTION = 3;
    public static final int TYPE_HOLE = 4;
    public static final int TYPE_MESH = 5;

    public int getType();
    public String getName();
    public Collection<IPyroGeomSrc> getChildren();
    public IPyroGeom getGeom();
    public IPyroSurface[] getSurfaces();
    public IPyroPrimProps[] getPrimProps();
    public TexCoords getTexCoords();
    public Color[] getColors();

    /**
     * Stores the given arrays by reference without copying, so later changes made by the caller
     * show through.
     */
    public static class TexCoords {
        public final PyroPoint2d[] uv;
        public final int[][] uvPrims;

        public TexCoords(PyroPoint2d[] uv, int[][] uvPrims) {
            this.uv = uv;
            this.uvPrims = uvPrims;
        }
    }
}
