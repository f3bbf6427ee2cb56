/*
 * Holds seventeen EditText references for a form layout so that concrete bindings can expose them
 * as final fields. The constructor hands the root to ViewDataBinding with no observable field
 * slots and stores each view as given. Subclasses must pass the views in parameter order: all of
 * them share the EditText type, so the compiler cannot catch a swapped pair.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FormEditBaseBinding extends ViewDataBinding {

    public final EditText actor;
    public final EditText area;
    public final EditText classa;
    public final EditText classb;
    public final EditText content;
    public final EditText director;
    public final EditText etId;
    public final EditText groupTitle;
    public final EditText latest;
    public final EditText name;
    public final EditText pic;
    public final EditText position;
    public final EditText pubDate;
    public final EditText score;
    public final EditText tab;
    public final EditText updateTime;
    public final EditText year;

    public FormEditBaseBinding(Object localFieldCount, View root,
                               EditText actor, EditText area, EditText classa, EditText classb,
                               EditText content, EditText director, EditText etId, EditText groupTitle,
                               EditText latest, EditText name, EditText pic, EditText position,
                               EditText pubDate, EditText score, EditText tab, EditText updateTime,
                               EditText year) {
        // Despite its name here, the first argument goes to ViewDataBinding's first parameter, and
        // the trailing 0 is the count of observable fields.
        super(localFieldCount, root, 0);
        this.actor = actor;
        this.area = area;
        this.classa = classa;
        this.classb = classb;
        this.content = content;
        this.director = director;
        this.etId = etId;
        this.groupTitle = groupTitle;
        this.latest = latest;
        this.name = name;
        this.pic = pic;
        this.position = position;
        this.pubDate = pubDate;
        this.score = score;
        this.tab = tab;
        this.updateTime = updateTime;
        this.year = year;
    }
}
