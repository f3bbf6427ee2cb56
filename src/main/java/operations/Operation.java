package operations;

/**
 * A unit of work that its subclasses carry out in execute.
 */
public abstract class Operation {
    /**
     * Takes nothing and returns nothing: a subclass carries what it needs in its fields.
     */
    public abstract void execute();
}
