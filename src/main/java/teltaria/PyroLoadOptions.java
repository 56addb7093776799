package teltaria;

/**
 * Options passed to every load; none are read yet.
 */
public class PyroLoadOptions {
}
