// Stand-in for AgentWeb's UI controller (AgentWeb, com.just.agentweb): how AgentWeb asks the user to choose
// (a list dialog whose choice goes to the callback as Message.what, -1 when dismissed) and tells the user
// something (a toast).
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;
import android.widget.Toast;

public class AgentWebUIControllerImplBase {

    private Context mContext;

    void bind(Context context) {
        mContext = context;
    }

    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
        Context context = view.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        final boolean[] chosen = {false};
        new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> {
                    chosen[0] = true;
                    dialog.dismiss();
                    if (callback != null) {
                        callback.handleMessage(Message.obtain(null, which));
                    }
                })
                .setOnDismissListener(dialog -> {
                    if (!chosen[0] && callback != null) {
                        callback.handleMessage(Message.obtain(null, -1));
                    }
                })
                .show();
    }

    /** message is shown; from names the part of AgentWeb that reports it. */
    public void onShowMessage(String message, String from) {
        if (mContext != null && message != null) {
            Toast.makeText(mContext.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
