package history;

import app.taskrunner.DatabaseTransaction;
import database.RowLongClickListener;

/**
 * Supplies one SQL string per variant to RowLongClickListener.
 */
public final class EntityWriteAdapter extends RowLongClickListener {

    public final Object dao;
    public final int variant;

    public EntityWriteAdapter(Object dao, DatabaseTransaction db, int variant) {
        super(db);
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            // Twelve placeholders: the first eleven set columns, and the last binds the WHERE id.
            case 0:
                return "UPDATE OR ABORT `HistoryBean` SET `id` = ?,`name` = ?,`thumb` = ?,`classa` = ?,`year` = ?,`area` = ?,`percentage` = ?,`curProgress` = ?,`urlIndex` = ?,`playSourceIndex` = ?,`last_view_time` = ? WHERE `id` = ?";
            // Any variant other than 0 yields this delete.
            default:
                return "DELETE FROM `SearchHistoryBean` WHERE `keyword` = ?";
        }
    }
}
