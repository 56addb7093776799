/*
 * Loads the model file named by the second argument and prints its node tree depth first: each
 * node's type, name and point count, then each of its surfaces with color and any diffuse texture
 * file name and size.
 */
import teltaria.*;

/**
 * Prints a model's tree; the root holds every surface.
 */
public class LoadModel {
    public static void main(String[] args) throws Exception {
        TeltaRia teltaRia = new TeltaRia(args[0]);
        // Only the .fds suffix picks loadFDS; any other file name goes to loadPyroSim, and both
        // calls pass null as their second argument.
        print(args[1].endsWith(".fds") ? teltaRia.loadFDS(args[1], null).getRoot()
              : teltaRia.loadPyroSim(args[1], null).getRoot(), "");
    }

    private static void print(IPyroGeomSrc node, String indent) {
        System.out.println(indent + "type " + node.getType() + " " + node.getName() + ", "
            + (node.getGeom() == null ? 0 : node.getGeom().getPoints().length) + " points");
        for (IPyroSurface s : node.getSurfaces()) {
            PyroTexture t = s.getDiffuseTexture();
            System.out.println(indent + "- surface " + s.getName() + " " + s.getColor()
                + (t == null ? "" : " " + t.filename + " " + t.data.length + " bytes"));
        }
        for (IPyroGeomSrc child : node.getChildren()) {
            // Each level of depth adds two spaces of indent.
            print(child, indent + "  ");
        }
    }
}
