/*
 * Keeps the edit form's views as public final fields, each assigned once in the constructor, so
 * owners read and write the form through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailEditBindingBase extends ViewDataBinding {
  public final EditText actor;
  public final EditText area;
  public final EditText classA;
  public final EditText classB;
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

  public final TextView tvAdd;
  public final TextView tvSet;

  public final EditText updateTime;
  public final EditText year;

  /**
   * Parameters are in alphabetical field order rather than layout order; since most share the
   * EditText type, passing two in swapped positions still compiles but binds each field to the
   * other's view.
   */
  public DetailEditBindingBase(Object _bindingComponent, View _root, EditText actor, EditText area, EditText classa, EditText classb, EditText content, EditText director, EditText etId, EditText groupTitle, EditText latest, EditText name, EditText pic, EditText position, EditText pubDate, EditText score, EditText tab, TextView tvAdd, TextView tvSet, EditText updateTime, EditText year) {
    // The last argument is the count of observed local fields, here none.
    super(_bindingComponent, _root, 0);
    this.actor = actor;
    this.area = area;
    this.classA = classa;
    this.classB = classb;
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
    this.tvAdd = tvAdd;
    this.tvSet = tvSet;
    this.updateTime = updateTime;
    this.year = year;

  }

}
