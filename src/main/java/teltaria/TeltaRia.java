/*
 * Loads data stores from an external jar. The constructor builds a class loader for the jar path,
 * and each load call instantiates a store class by name through that loader, casts it to
 * IPyroDataStore and has it read the given file. A bad jar path does not fail the constructor; the
 * error is kept and rethrown on the first load attempt.
 */
package teltaria;

import java.awt.Component;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class TeltaRia {
    private static final String s_loaderClassName
        = "pyrosim.io.extloader.DataStore";

    private final ClassLoader d_pyroClassLoader;
    private final Exception d_pyroClassLoaderError;

    /**
     * Only MalformedURLException is caught, so exactly one of the two fields ends up non-null; a
     * jar file that does not exist passes here.
     */
    public TeltaRia(String pyroLiteJarName) {
        ClassLoader loader = null;
        Exception error = null;
        try {
            loader = new CustomClassLoader(new File(pyroLiteJarName));
        } catch (MalformedURLException e) {
            error = e;
        }
        d_pyroClassLoader = loader;
        d_pyroClassLoaderError = error;
    }

    /**
     * Builds a new store on each call; newInstance needs an accessible no-argument constructor and
     * passes on any exception from it.
     */
    private IPyroDataStore newDataStore() throws Exception {
        if (d_pyroClassLoader == null) {
            throw d_pyroClassLoaderError;
        }
        return (IPyroDataStore) d_pyroClassLoader
            .loadClass(s_loaderClassName)
            .newInstance();
    }

    public IPyroDataStore loadFDS(String filename, PyroLoadOptions options)
        throws Exception
    {
        return loadFDS(null, filename, options);
    }

    public IPyroDataStore loadFDS(Component parent, String filename,
                                  PyroLoadOptions options)
        throws Exception
    {
        // The store is created before reading, so a class-loader error surfaces before the file is
        // opened.
        IPyroDataStore ds = newDataStore();
        ds.readFDS(parent, filename, options);
        return ds;
    }

    public IPyroDataStore loadPyroSim(String filename, PyroLoadOptions options)
        throws Exception
    {
        return loadPyroSim(null, filename, options);
    }

    public IPyroDataStore loadPyroSim(Component parent, String filename,
                                      PyroLoadOptions options)
        throws Exception
    {
        IPyroDataStore ds = newDataStore();
        ds.readPyroSim(parent, filename, options);
        return ds;
    }

    private static class CustomClassLoader extends URLClassLoader {
        public CustomClassLoader(File jarFile) throws MalformedURLException {
            super(new URL[] { jarFile.toURI().toURL() });
        }

        // Looks in the jar first and only falls back to the parent loader
        // for classes the jar does not contain.
        @Override
        public Class<?> loadClass(String name) throws ClassNotFoundException {
            // Returns a class this loader has already defined, so repeated loads of the store
            // class give the same Class object.
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                try {
                    c = findClass(name);
                } catch (ClassNotFoundException e) {
                    // Classes missing from the jar, such as JDK classes, go through the normal
                    // parent-first lookup.
                    c = super.loadClass(name);
                }
            }
            return c;
        }
    }
}
