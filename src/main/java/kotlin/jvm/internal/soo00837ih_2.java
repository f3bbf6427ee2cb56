/*
 * Abstract subclass whose only constructor passes zero and four nulls upward.
 */
package kotlin.jvm.internal;

public abstract class soo00837ih_2 extends soo00837hi_2 {
	protected soo00837ih_2() {
		super(0, null, null, null, null);
	}
}
