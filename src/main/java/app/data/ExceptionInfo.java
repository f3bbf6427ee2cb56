/*
 * Empty abstract type; Execution holds one as its optional exception.
 */
package app.data;

public abstract class ExceptionInfo {
}
