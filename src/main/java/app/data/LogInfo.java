/*
 * Empty abstract type; Event holds one as its nullable log.
 */
package app.data;

public abstract class LogInfo {
}
