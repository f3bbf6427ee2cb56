/*
 * Interface with one accessor, getValue, implemented by ValueWrapper.
 */
package app.types;

public interface ValueSource {

    /** 返回持有的值 */
    public Object getValue();
}
