/*
 * RuntimeException subclass with no added members, so it needs no throws clause.
 */
package app.types;

public final class UncheckedException extends RuntimeException {

}
