/*
 * Abstract binding for fragment_killswitch. It holds two MaterialTextView references, msg and
 * changelog, assigned once by the subclass constructor. The static inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which inflate R.layout.fragment_killswitch through inflateInternal. bind casts whatever
 * ViewDataBinding.bind returns for this layout id.
 */
package com.fenrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fenrero.R;

public abstract class FragmentKillswitchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView changelog;

  @NonNull
  public final MaterialTextView msg;

  /**
   * Both view parameters are MaterialTextView, so passing msg and changelog in the wrong order
   * would compile but swap the fields; changelog comes first.
   */
  protected FragmentKillswitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView changelog, MaterialTextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changelog = changelog;
    this.msg = msg;
  }

  @NonNull
  public static FragmentKillswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKillswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent, attached only if attachToRoot is true.
    return ViewDataBinding.<FragmentKillswitchBinding>inflateInternal(inflater, R.layout.fragment_killswitch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKillswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKillswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentKillswitchBinding>inflateInternal(inflater, R.layout.fragment_killswitch, null, false, component);
  }

  public static FragmentKillswitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKillswitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to fragment_killswitch.
    return (FragmentKillswitchBinding)bind(component, view, R.layout.fragment_killswitch);
  }
}
