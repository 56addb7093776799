/*
 * Declares how a store is filled from an FDS or PyroSim file, after which getRoot gives its node
 * tree.
 */
package teltaria;

import java.awt.Component;

/**
 * Reads a model; getRoot gives the TYPE_GROUP root of its tree.
 */
public interface IPyroDataStore {
    public void readFDS(Component parent, String filename, PyroLoadOptions options) throws Exception;
    public void readPyroSim(Component parent, String filename, PyroLoadOptions options)
        throws Exception;
    public IPyroGeomSrc getRoot();
}
