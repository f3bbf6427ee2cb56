/*
 * The variant is fixed at construction and chooses both the SQL and the binding. Variant 0 updates
 * a HistoryBean row from a TaskInfo, and any other value deletes a SearchHistoryBean row by
 * keyword from a Settings2. Both switches must stay in step, because each parameter index used in
 * bind must match a placeholder in createQuery's string.
 */
package history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.Settings2;
import app.model2.TaskInfo;

/**
 * Supplies one SQL string per variant to EntityDeletionOrUpdateAdapter, and binds the entity's
 * fields to it.
 */
public final class EntityWriteAdapter extends EntityDeletionOrUpdateAdapter<Object> {

    public final Object dao;
    public final int variant;

    public EntityWriteAdapter(Object dao, RoomDatabase db, int variant) {
        super(db);
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Only 0 selects the update; every other value, including negative ones, falls through to
        // the delete.
        switch (variant) {
            case 0:
                // Twelve placeholders: the eleven SET columns, then the WHERE id as parameter 12.
                return "UPDATE OR ABORT `HistoryBean` SET `id` = ?,`name` = ?,`thumb` = ?,`classa` = ?,`year` = ?,`area` = ?,`percentage` = ?,`curProgress` = ?,`urlIndex` = ?,`playSourceIndex` = ?,`last_view_time` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `SearchHistoryBean` WHERE `keyword` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (variant) {
            case 0:
                HistoryStore.bindRow(stmt, (TaskInfo) entity);
                // Parameter 12 is the WHERE id and takes TaskInfo.name, so the row updated is the
                // one whose id equals that name. A null name binds NULL, and since id = NULL is
                // never true in SQL, no row is updated.
                FavoriteDao.bindText(stmt, 12, ((TaskInfo) entity).name);
                return;
            default:
                // The single keyword parameter takes Settings2.version. The cast throws
                // ClassCastException for any other entity type.
                FavoriteDao.bindText(stmt, 1, ((Settings2) entity).version);
        }
    }
}
