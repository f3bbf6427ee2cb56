/*
 * Abstract binder stub for ReconnectionService, built with a null descriptor; FIRST_TRANSACTION is
 * set to 0.
 */
package app.cast.stub;

public abstract class ReconnectionServiceStub extends com.google.android.gms.internal.cast.soo00873hi_2 implements ReconnectionService {
    protected ReconnectionServiceStub() {
        super(null);
    }
    public static final int FIRST_TRANSACTION;
    static {
        FIRST_TRANSACTION = 0;
    }
}
