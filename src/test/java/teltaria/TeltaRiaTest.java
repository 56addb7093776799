/*
 * Loads example/room.fds through TeltaRia with the jar under target. The tests check that each
 * load gives a new store and that the second child of the root is the Table obstruction with its
 * texture bytes. They also check that a PyroSim load with a parent gives four root children, and
 * that a jar that does not exist throws.
 */
package teltaria;

import static org.junit.Assert.*;

import java.awt.Component;
import java.nio.file.*;
import org.junit.Test;

/**
 * Loads the example model through the loader stand-in.
 */
public class TeltaRiaTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own TeltaRia.
     */
    private final TeltaRia d_teltaRia = new TeltaRia("target/pyrosim-lite.jar");

    @Test
    public void loadFDS() throws Exception {
        IPyroDataStore store = d_teltaRia.loadFDS("example/room.fds", null);
        // Two loads of the same file must give distinct stores.
        assertNotSame(store, d_teltaRia.loadFDS("example/room.fds", null));
        // Index 1 relies on getChildren keeping the order of the file's records; toArray is needed
        // because a Collection has no index.
        IPyroGeomSrc table = (IPyroGeomSrc) store.getRoot().getChildren().toArray()[1];
        assertEquals(IPyroGeomSrc.TYPE_OBSTRUCTION, table.getType());
        assertEquals("Table", table.getName());
        assertEquals(1.5, table.getGeom().getPoints()[7].y, 0);
        // The texture data must equal the raw bytes of wood.png, read beside the model.
        assertArrayEquals(Files.readAllBytes(Paths.get("example/wood.png")),
                          table.getSurfaces()[0].getDiffuseTexture().data);
    }

    @Test
    public void loadPyroSimWithAParent() throws Exception {
        // A .fds file goes through loadPyroSim here, with an anonymous Component as parent.
        IPyroDataStore store = d_teltaRia.loadPyroSim(new Component() { }, "example/room.fds", null);
        assertEquals(4, store.getRoot().getChildren().size());
    }

    @Test(expected = ClassNotFoundException.class)
    public void missingJarThrowsOnFirstLoad() throws Exception {
        // The expected ClassNotFoundException may come from the constructor or from this load.
        new TeltaRia("missing.jar").loadFDS("example/room.fds", null);
    }
}
