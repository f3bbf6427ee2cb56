/*
 * Declares an empty interface: implementing it adds no methods or fields.
 */
package cast.proxy;

public interface Marker {
}
