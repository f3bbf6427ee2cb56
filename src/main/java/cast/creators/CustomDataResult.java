/*
 * Result object with no state; parseCustomData returns a new one.
 */
package cast.creators;

public final class CustomDataResult {
    public CustomDataResult() {
        super();
    }
}
