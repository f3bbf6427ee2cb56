/*
 * Minimal binding base for a title row. It keeps no view fields and only offers a static inflate
 * of layout zo0.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import gimy.video.movies.online.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX=0;

  public TitleItemBaseBinding(Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
  }

  /** Inflates layout zo0; its mapper case gives the concrete binding. */
  public static TitleItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The return type fixes the binding type, so a mapper result of any other class throws
    // ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.zo0, root, attachToRoot);
  }
}
