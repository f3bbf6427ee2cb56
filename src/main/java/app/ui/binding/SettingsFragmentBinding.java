/*
 * Binds the settings fragment layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. Sixteen ids are mapped into a 17-slot array; ten views go to
 * SettingsBaseBinding, and imgStorage, layoutStrage, score, textStorageTitle, title and tvupdate
 * are only cast.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gimy.video.movies.online.R;

/**
 * 设置页面
 */
public final class SettingsFragmentBinding extends SettingsBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.layoutStrage, 3);
        sViewsWithIds.put(R.id.imgStorage, 4);
        sViewsWithIds.put(R.id.textStorageTitle, 5);
        sViewsWithIds.put(R.id.textViewStorage, 6);
        sViewsWithIds.put(R.id.download, 7);
        sViewsWithIds.put(R.id.history, 8);
        sViewsWithIds.put(R.id.focus, 9);
        sViewsWithIds.put(R.id.update, 10);
        sViewsWithIds.put(R.id.tvupdate, 11);
        sViewsWithIds.put(R.id.version, 12);
        sViewsWithIds.put(R.id.score, 13);
        sViewsWithIds.put(R.id.feedback, 14);
        sViewsWithIds.put(R.id.show_progress, 15);
        sViewsWithIds.put(R.id.cb, 16);
    }

    public long dirtyFlags = -1L;

    public SettingsFragmentBinding(View root) {
        // Seventeen slots: the root in slot 0 plus ids indexed 1 to 16, with cb at 16 as the
        // highest index.
        this(root, mapBindings(null, root, 17, null, sViewsWithIds));
    }

    private SettingsFragmentBinding(View root, Object[] bindings) {
        // Arguments are ordered for the superclass, not by slot: cb (16) comes first as cbSelect,
        // then download (7), feedback (14), focus (9) and history (8) fill the row layout fields.
        super(null, root, (CheckBox) bindings[16],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[8],
                (LinearLayout) bindings[15],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (RelativeLayout) bindings[10], (TextView) bindings[12]);
        // 未保存为字段的视图，仅做类型检查
        ImageView storageImage = (ImageView) bindings[4];
        ConstraintLayout storageLayout = (ConstraintLayout) bindings[3];
        RelativeLayout scoreLayout = (RelativeLayout) bindings[13];
        TextView storageTitle = (TextView) bindings[5];
        LinearLayout titleLayout = (LinearLayout) bindings[1];
        TextView updateText = (TextView) bindings[11];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 given to ViewDataBinding means no observable fields are registered, so there is no
        // field for this method to report on.
        return false;
    }
}
