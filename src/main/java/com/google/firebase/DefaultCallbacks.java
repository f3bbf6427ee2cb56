package com.google.firebase;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import app.feedback2.ErrorCallback;
import app.feedback2.SuccessCallback;
import app.model.HostList;
import app.utils.AppCache;

/**
 * App code that R8 moved into this package, one small role per kind: 14 and 15 make the pull-to-refresh
 * header and footer of every list, 18 keeps the hot search words, and the others report a failed
 * request.
 */
public final class DefaultCallbacks implements DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator, SuccessCallback, ErrorCallback {
    public final int kind;

    public DefaultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Every kind gets the same header and footer; kind matters only in onSuccess2.
        return new ClassicsHeader(context);
    }

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }

    @Override
    public void onSuccess2(Object result) {
        switch (kind) {
            case 18:
                // This replaces the cached hot words. A null result throws NullPointerException
                // here.
                AppCache.INSTANCE.hotSearchList = ((HostList) result).list;
                return;
            // Other kinds ignore a success.
            default:
        }
    }

    @Override
    public void onError(Exception e) {
        // Every kind only prints the failure, with no retry and nothing shown to the user.
        e.printStackTrace();
    }
}
