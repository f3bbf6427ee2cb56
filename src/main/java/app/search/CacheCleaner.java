/*
 * Prunes old files when a file-open event arrives. Given the opened file's path, it lists the
 * directory held in the shared DetailsHolder details' debugMessage field. It deletes each other
 * entry whose name, without its last extension, parses as a millisecond timestamp more than a day
 * old. Closing a file does nothing.
 */
package app.search;

import app.file.FileListener;
import app.holder.DetailsHolder;
import cast.proxy.ResponseDetails;

import java.io.File;

public final class CacheCleaner extends FileListener {
    // Deletes the other files in the directory whose timestamp name is more than a day old
    @Override
    public void onFileOpened(String str) {
        File file = new File(str);
        // Nothing is scanned unless the opened file exists, and a null listing from an unreadable
        // directory is skipped.
        if (file.exists()) {
            File[] listFiles = new File(((ResponseDetails) DetailsHolder.getInstance().details).debugMessage).listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    String replace;
                    String name = file2.getName();
                    if (!file.getName().equals(name)) {
                        // Only the last extension is removed, for example "1000.tmp" becomes
                        // "1000"; names starting with a dot keep their full name.
                        int lastIndexOf = name.lastIndexOf(".");
                        if (lastIndexOf > 0) {
                            replace = name.substring(0, lastIndexOf);
                        } else {
                            replace = name;
                        }
                        try {
                            // Names that are not plain numbers throw NumberFormatException, which
                            // is printed, and that file is left in place.
                            long currentTimeMillis = System.currentTimeMillis() - Long.parseLong(replace);
                            if (currentTimeMillis > 86400000) {
                                file2.delete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFileClosed() {
    }
}
