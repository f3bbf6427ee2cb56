package comparators;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.Comparator;

/**
 * App code R8 merged into one Comparator; kind picks the order. 4: ImageEditActivity's downloaded
 * episodes, by the episode number taken from their names.
 */
public final class EpisodeComparator implements Comparator<Object> {
    public final Object target;
    public final int kind;

    public EpisodeComparator(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Every kind sorts by ascending episode number, and target is not read. An element that is
        // not a VideoTaskItem throws ClassCastException.
        return Integer.compare(((VideoTaskItem) a).episodeNumber, ((VideoTaskItem) b).episodeNumber);
    }
}
