/*
 * Binder proxy bound to the IImagePicker interface descriptor, adding no calls beyond what
 * BaseProxy provides.
 */
package app.cast.media;

import android.os.IBinder;

import ipc.BaseProxy;

public final class ImagePickerProxy extends BaseProxy {
    public ImagePickerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.media.IImagePicker", 1);
    }
}
