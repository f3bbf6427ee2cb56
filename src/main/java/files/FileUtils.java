package files;

import java.io.File;

/**
 * Sizes and clean-up of download and cache folders.
 */
public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    /** Bytes of a file, or of all files under a folder. */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or an unreadable folder, so that entry's own
        // length is returned.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            // Recurses into nested folders. An empty folder adds 0.
            size += getSize(child);
        }
        return size;
    }

    /** Deletes what under dir was last changed longer than expireTime ms ago. */
    public static void cleanDirectory(File dir, long expireTime) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File child : children) {
            // Age is checked on direct children only. An old folder is deleted whole, even if
            // newer files sit inside it.
            if (now - child.lastModified() > expireTime) {
                delete(child);
            }
        }
    }

    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, because a folder can only be deleted once it is empty.
                delete(child);
            }
        }
        file.delete();
    }
}
