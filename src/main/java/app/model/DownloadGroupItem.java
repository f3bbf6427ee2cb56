/*
 * Row model for a download list: a title row, or an entry with one task, a task group, an icon, a
 * count and a size.
 */
package app.model;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.ArrayList;

public class DownloadGroupItem {

    public VideoTaskItem item;
    public ArrayList<VideoTaskItem> group;
    public String title;
    public String icon;
    public boolean isDownloading;
    public boolean isTitle;
    public int count;
    public long size;
}
