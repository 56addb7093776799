package teltaria;

import java.awt.Component;

/**
 * Model store created from the loader jar; getRoot gives the TYPE_GROUP root of the tree read.
 */
public interface IPyroDataStore {
    public void readFDS(Component parent, String filename, PyroLoadOptions options) throws Exception;
    public void readPyroSim(Component parent, String filename, PyroLoadOptions options)
        throws Exception;
    public IPyroGeomSrc getRoot();
}
