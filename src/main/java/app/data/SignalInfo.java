/*
 * Empty abstract type; Execution requires a non-null one as its signal.
 */
package app.data;

public abstract class SignalInfo {
}
