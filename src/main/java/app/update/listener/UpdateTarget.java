/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package app.update.listener;

public interface UpdateTarget {

}
