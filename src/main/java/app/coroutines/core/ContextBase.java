/*
 * Sub-interface of ContextOps that adds no methods of its own.
 */
package app.coroutines.core;

public interface ContextBase extends ContextOps {


}
