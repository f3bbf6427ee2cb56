/*
 * Declares a single-method contract for objects that produce a value when asked.
 */
package app.fetch;

public interface Fetchable {
    Object fetch();
}
