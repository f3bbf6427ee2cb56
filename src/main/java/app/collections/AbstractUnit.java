/*
 * Abstract subclass of BaseCollection that declares no members of its own.
 */
package app.collections;

public abstract class AbstractUnit extends BaseCollection {

}
