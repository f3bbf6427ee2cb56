/*
 * Builder type taking a Context; its constructor performs no work.
 */
package com.yc.videoview;

import android.content.Context;

public class FloatWindow$Builder {

    public FloatWindow$Builder(Context context) {

    }

}
