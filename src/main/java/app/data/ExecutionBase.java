/*
 * Empty abstract supertype extended by Execution and tested in its equals.
 */
package app.data;

public abstract class ExecutionBase {
}
