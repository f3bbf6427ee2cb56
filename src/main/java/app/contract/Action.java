/*
 * Declares a single no-argument execute callback for code to run later.
 */
package app.contract;

public interface Action {
    void execute();
}
