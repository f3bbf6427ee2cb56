/*
 * Empty interface with no methods declared.
 */
package app.speed;

public interface PlayerHost {}
