/*
 * Wraps a single string value, which stays null until it is assigned.
 */
package app.model2;

public final class Token {
   public String value;
}
