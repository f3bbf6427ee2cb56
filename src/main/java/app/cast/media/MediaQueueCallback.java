/*
 * Callbacks for queue changes: insertions, moves, updates, removals, clearing and loading.
 */
package app.cast.media;

public interface MediaQueueCallback {
    void onItemsInserted();

    void onItemsMoved();

    void onItemsUpdated();

    void onItemsRemoved();

    void onQueueCleared();

    void onQueueLoaded();
}
