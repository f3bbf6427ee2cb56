/*
 * zza_4 casts its argument to the listener type the mode selects and passes flag to one method:
 * mode 3 calls zzh and mode 4 calls soo007h83i, both on oo007ish83; every other mode calls
 * soo00738ih on ioo00387hs.
 */
package cast.proxy;

import com.google.android.gms.internal.ads.hsoo00i873;
import com.google.android.gms.internal.ads.ioo00387hs;
import com.google.android.gms.internal.ads.oo007ish38;
import com.google.android.gms.internal.ads.oo007ish83;

/**
 * Passes a stored boolean to a listener; the mode selects which listener method is called.
 */
public final class BooleanNotifier implements oo007ish38, hsoo00i873 {
    public boolean flag;
    public final int mode;

    public BooleanNotifier(boolean flag,int mode){
        this.mode = mode;
        this.flag = flag;
    }

    public BooleanNotifier(boolean flag) {
        this.mode = 2;
        this.flag = flag;
    }

    /**
     * Leaves flag false, the field default; mode 5 reaches the default branch.
     */
    public BooleanNotifier() {
        this.mode = 5;
    }

    @Override
    public final void zza_4(Object obj) {
        switch (mode){

            default:
                boolean p = this.flag;
                // An argument of the wrong type throws ClassCastException here.
                ioo00387hs t = (ioo00387hs)obj;
                t.soo00738ih(p);
                break;

            case 3:
                ((oo007ish83)obj).zzh(this.flag);
                break;

            case 4:
                p = this.flag;
                oo007ish83 tv = (oo007ish83)obj;
                tv.soo007h83i(p);
                break;
        }

    }
}
