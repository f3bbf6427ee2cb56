// Stand-in for the maker's permission helper module (com.lanlato.permissionhelper): the answer to
// a permission request.
package com.lanlato.permissionhelper;

public interface PermissionCallback {
    /** granted: all were granted; permanentlyDenied: one was refused with "don't ask again". */
    void onResult(boolean granted, boolean permanentlyDenied);
}
