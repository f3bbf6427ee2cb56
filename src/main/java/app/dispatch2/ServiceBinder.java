/*
 * A Binder subclass that adds nothing beyond its default constructor.
 */
package app.dispatch2;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public ServiceBinder() {
        super();
    }
}
