package app.data;

/**
 * Empty base type; Execution accepts a null appExitInfo in equals and hashCode.
 */
public abstract class AppExitInfo {
}
