/*
 * Empty abstract class declaring no fields, constructors or methods.
 */
package app.data;

public abstract class ThreadInfo {
}
