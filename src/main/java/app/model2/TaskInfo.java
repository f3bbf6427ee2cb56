/*
 * Mutable record of one task: its name, author, tag, file size, path, link, dimensions, status and
 * progress, with a completed flag.
 */
package app.model2;

public final class TaskInfo {
   public String name;
   public String author;
   public long duration;
   public String tag;
   public int status;
   public long fileSize;
   public String path;
   public boolean completed;
   public float progress;
   public String link;
   public int width;
   public int height;
}
