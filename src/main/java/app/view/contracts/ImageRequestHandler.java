/*
 * Interface with no members, so any class can implement it freely.
 */
package app.view.contracts;

public interface ImageRequestHandler {
}
