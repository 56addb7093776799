/*
 * Stand-in for the PyroSim loader jar's DataStore, a host program's part that can't be had here:
 * it reads FDS records, and a PyroSim model as the FDS records it holds.
 */
package pyrosim.io.extloader;

import java.awt.Color;
import java.awt.Component;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import teltaria.*;

/**
 * The root group; each record read is a store too, as a SURF surface or a node with an XB box.
 */
public class DataStore
    implements IPyroDataStore, IPyroGeomSrc, IPyroGeom, IPyroPrimProps, IPyroSurface
{
    private static final Pattern s_record = Pattern.compile("&(\\w+)((?:'[^']*'|[^'/])*)/");
    private static final Pattern s_param
        = Pattern.compile("(\\w+)\\s*=\\s*('[^']*'|[^'=]*?)[\\s,]*(?=\\w+\\s*=|$)");
    // Indexed by the TYPE_ constants.
    private static final List<String> s_types
        = Arrays.asList("", "", "VENT", "OBST", "HOLE", "MESH");
    // Faces normal to x, x, y, y, z, z; point i takes bit 0, 1, 2 of i for x, y, z.
    private static final int[][] s_faces
        = { {0, 4, 6, 2}, {1, 3, 7, 5}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6} };

    private final List<IPyroGeomSrc> d_children = new ArrayList<>();
    private final Map<String, String> d_params = new HashMap<>();
    private Map<String, DataStore> d_surfs = new LinkedHashMap<>();
    private int d_type = TYPE_GROUP;
    private PyroTexture d_texture;

    public void readFDS(Component parent, String filename, PyroLoadOptions options)
        throws Exception
    {
        Path file = Paths.get(filename);
        Matcher r = s_record.matcher(new String(Files.readAllBytes(file), "UTF-8"));
        while (r.find()) {
            DataStore record = new DataStore();
            record.d_type = s_types.indexOf(r.group(1));
            record.d_surfs = d_surfs;
            for (Matcher p = s_param.matcher(r.group(2)); p.find(); ) {
                record.d_params.put(p.group(1), p.group(2).replace("'", ""));
            }
            String map = record.d_params.get("TEXTURE_MAP");
            record.d_texture = map == null ? null
                : new PyroTexture(map, Files.readAllBytes(file.resolveSibling(map)));
            if (r.group(1).equals("SURF")) {
                d_surfs.put(record.getName(), record);
            } else if (record.d_type > TYPE_GROUP) {
                d_children.add(record);
            }
        }
    }

    public void readPyroSim(Component parent, String filename, PyroLoadOptions options)
        throws Exception
    {
        readFDS(parent, filename, options);
    }

    public IPyroGeomSrc getRoot() { return this; }
    public int getType() { return d_type; }
    public String getName() { return d_params.get("ID"); }
    public Collection<IPyroGeomSrc> getChildren() { return d_children; }
    public IPyroGeom getGeom() { return d_params.containsKey("XB") ? this : null; }
    public int[][] getPrims() { return s_faces; }
    public DataStore getMaterial() { return d_surfs.get(d_params.get("SURF_ID")); }
    public PyroTexture getDiffuseTexture() { return d_texture; }
    public double getPointSize() { return 1; }
    public double getEdgeWidth() { return 1; }
    public int getEdgeStipple() { return 0xFFFF; }

    public IPyroSurface[] getSurfaces() {
        return d_surfs.values().stream().filter(s -> d_type == TYPE_GROUP || s == getMaterial())
            .toArray(IPyroSurface[]::new);
    }

    public IPyroPrimProps[] getPrimProps() {
        return Collections.nCopies(getGeom() == null ? 0 : 6, this).toArray(new IPyroPrimProps[0]);
    }

    public Color[] getColors() {
        return Collections.nCopies(getGeom() == null ? 0 : 8, getColor()).toArray(new Color[0]);
    }

    public Color getColor() {
        double[] c = numbers("RGB");
        return c != null ? new Color((int) c[0], (int) c[1], (int) c[2])
            : getMaterial() == null ? null : getMaterial().getColor();
    }

    public double[] getDimensions() {
        double[] w = numbers("TEXTURE_WIDTH");
        double[] h = numbers("TEXTURE_HEIGHT");
        return new double[] { w == null ? 1 : w[0], h == null ? 1 : h[0] };
    }

    public PyroPoint3d[] getPoints() {
        double[] xb = numbers("XB");
        PyroPoint3d[] points = new PyroPoint3d[8];
        for (int i = 0; i < 8; i++) {
            points[i] = new PyroPoint3d(xb[i & 1], xb[2 + (i >> 1 & 1)], xb[4 + (i >> 2)]);
        }
        return points;
    }

    // Each face's uv: its in-plane coordinates over the texture size.
    public TexCoords getTexCoords() {
        DataStore surf = getMaterial();
        if (getGeom() == null || surf == null || surf.d_texture == null) {
            return null;
        }
        double[] size = surf.getDimensions();
        PyroPoint3d[] points = getPoints();
        PyroPoint2d[] uv = new PyroPoint2d[24];
        int[][] prims = new int[6][4];
        for (int i = 0; i < 24; i++) {
            PyroPoint3d p = points[s_faces[i / 4][i % 4]];
            uv[i] = new PyroPoint2d((i < 8 ? p.y : p.x) / size[0], (i < 16 ? p.z : p.y) / size[1]);
            prims[i / 4][i % 4] = i;
        }
        return new TexCoords(uv, prims);
    }

    private double[] numbers(String key) {
        String value = d_params.get(key);
        return value == null ? null
            : Arrays.stream(value.split("[,\\s]+")).mapToDouble(Double::parseDouble).toArray();
    }
}
