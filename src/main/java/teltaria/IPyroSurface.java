/*
 * Exposes a named surface's color, dimension array and diffuse texture, through getters only.
 */
package teltaria;

import java.awt.Color;

public interface IPyroSurface {
    public String getName();
    public Color getColor();
    public double[] getDimensions();
    public PyroTexture getDiffuseTexture();
}
