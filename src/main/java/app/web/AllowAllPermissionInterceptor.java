/*
 * Answers every permission intercept check with true, whatever the arguments are.
 */
package app.web;

import com.just.agentweb.PermissionInterceptor;

public final class AllowAllPermissionInterceptor implements PermissionInterceptor {

    @Override
    public final boolean intercept(String str, String[] strArr, String str2) {
        return true;
    }
}
