package teltaria;

/**
 * Options passed to every load; none are read.
 */
public class PyroLoadOptions {
}
