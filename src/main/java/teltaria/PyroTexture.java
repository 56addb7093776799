/*
 * Pairs a texture file name with its raw bytes; the fields are final but the array is not copied.
 */
package teltaria;

public class PyroTexture {
    public final String filename;
    public final byte[] data;

    public PyroTexture(String filename, byte[] data) {
        this.filename = filename;
        this.data = data;
    }
}
