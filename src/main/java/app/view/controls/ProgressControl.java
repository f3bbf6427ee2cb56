/*
 * Empty interface; it declares no methods, so implementers owe nothing.
 */
package app.view.controls;

public interface ProgressControl {
}
