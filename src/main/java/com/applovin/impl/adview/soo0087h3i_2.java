package com.applovin.impl.adview;

import com.lanlato.update.model.UpdateModel;

import app.App;
import app.feedback2.SuccessCallback;
import app.update.callback.UpdateCallback;

/**
 * App code that R8 merged into one class; kind selects the role. Kind 12: the update info from the
 * update check's second address, kept as the first address's is.
 */
public final class soo0087h3i_2 implements SuccessCallback {
    public final int kind;

    public soo0087h3i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess2(Object result) {
        new UpdateCallback(App.getContext(), null).onSuccess2((UpdateModel) result);
    }
}
