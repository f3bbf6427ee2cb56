/*
 * Empty abstract supertype that Application2 extends and checks in equals.
 */
package app.data;

public abstract class ApplicationBase {
}
