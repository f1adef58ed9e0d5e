/*
 * Gives typed access to the views of the about layout, so callers work with fields instead of
 * looking views up by id. Either inflate builds the tree from R.layout.about and passes it to
 * bind, or a caller passes bind a tree it already has. bind finds sixteen child views by id in a
 * fixed order and takes the root itself as testGesture. Only when every lookup succeeds does it
 * call the private constructor, so any AboutBinding it returns has every field set. getRoot hands
 * back that CoordinatorLayout root as the view to display.
 */
package com.a3.apurv.phyCalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.apurv.phyCalc.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout AutoTheme;

  @NonNull
  public final MaterialCardView abt;

  @NonNull
  public final AppCompatImageView appIco;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final RelativeLayout contact;

  @NonNull
  public final RelativeLayout darkMode;

  /**
   * Typed only as View, so a view of any class with the dib id satisfies the lookup.
   */
  @NonNull
  public final View dib;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final AppCompatTextView subAutoTheme;

  @NonNull
  public final ToggleButton subAutoThemeSwitch;

  @NonNull
  public final AppCompatTextView subDarkMode;

  @NonNull
  public final ToggleButton subDarkModeSwitch;

  @NonNull
  public final AppCompatTextView subTheme;

  @NonNull
  public final AppCompatImageView telegram;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking it up, because
   * ViewBindings.findChildViewById searches only the root's children and their subtrees, never the
   * root itself.
   */
  @NonNull
  public final CoordinatorLayout testGesture;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView version;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private AboutBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout AutoTheme,
      @NonNull MaterialCardView abt, @NonNull AppCompatImageView appIco,
      @NonNull AppCompatTextView appName, @NonNull RelativeLayout contact,
      @NonNull RelativeLayout darkMode, @NonNull View dib, @NonNull MaterialButton joinButton,
      @NonNull AppCompatTextView subAutoTheme, @NonNull ToggleButton subAutoThemeSwitch,
      @NonNull AppCompatTextView subDarkMode, @NonNull ToggleButton subDarkModeSwitch,
      @NonNull AppCompatTextView subTheme, @NonNull AppCompatImageView telegram,
      @NonNull CoordinatorLayout testGesture, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView version) {
    this.rootView = rootView;
    this.AutoTheme = AutoTheme;
    this.abt = abt;
    this.appIco = appIco;
    this.appName = appName;
    this.contact = contact;
    this.darkMode = darkMode;
    this.dib = dib;
    this.joinButton = joinButton;
    this.subAutoTheme = subAutoTheme;
    this.subAutoThemeSwitch = subAutoThemeSwitch;
    this.subDarkMode = subDarkMode;
    this.subDarkModeSwitch = subDarkModeSwitch;
    this.subTheme = subTheme;
    this.telegram = telegram;
    this.testGesture = testGesture;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not resolved against any
   * container, and the result is left detached.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the returned view is the layout root rather than parent; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.about, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, as long as its root is a CoordinatorLayout and it contains
   * every id below.
   */
  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The return inside this block is reached only if no lookup breaks out; any break skips to the
    // throw below with id still holding the id that failed. For example, if both abt and version
    // are absent, the search stops at abt and the message names only abt.
    missingId: {
      id = R.id.AutoTheme;
      // findChildViewById is generic, so the found view is cast to the local variable's type at
      // this assignment; a view with this id but another class throws ClassCastException instead
      // of breaking out as missing.
      RelativeLayout AutoTheme = ViewBindings.findChildViewById(rootView, id);
      if (AutoTheme == null) {
        break missingId;
      }

      id = R.id.abt;
      MaterialCardView abt = ViewBindings.findChildViewById(rootView, id);
      if (abt == null) {
        break missingId;
      }

      id = R.id.appIco;
      AppCompatImageView appIco = ViewBindings.findChildViewById(rootView, id);
      if (appIco == null) {
        break missingId;
      }

      id = R.id.appName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // Here and at join_button the layout id (contact_, join_button) differs from the field name
      // (contact, joinButton), so search the layout by the id, not the field.
      id = R.id.contact_;
      RelativeLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.darkMode;
      RelativeLayout darkMode = ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.dib;
      View dib = ViewBindings.findChildViewById(rootView, id);
      if (dib == null) {
        break missingId;
      }

      id = R.id.join_button;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.subAutoTheme;
      AppCompatTextView subAutoTheme = ViewBindings.findChildViewById(rootView, id);
      if (subAutoTheme == null) {
        break missingId;
      }

      id = R.id.subAutoThemeSwitch;
      ToggleButton subAutoThemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subAutoThemeSwitch == null) {
        break missingId;
      }

      id = R.id.subDarkMode;
      AppCompatTextView subDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (subDarkMode == null) {
        break missingId;
      }

      id = R.id.subDarkModeSwitch;
      ToggleButton subDarkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (subDarkModeSwitch == null) {
        break missingId;
      }

      id = R.id.subTheme;
      AppCompatTextView subTheme = ViewBindings.findChildViewById(rootView, id);
      if (subTheme == null) {
        break missingId;
      }

      id = R.id.telegram;
      AppCompatImageView telegram = ViewBindings.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      // No lookup and no null check, since the root is always present; the cast still needs the
      // root to be a CoordinatorLayout, or bind throws ClassCastException.
      CoordinatorLayout testGesture = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new AboutBinding((CoordinatorLayout) rootView, AutoTheme, abt, appIco, appName,
          contact, darkMode, dib, joinButton, subAutoTheme, subAutoThemeSwitch, subDarkMode,
          subDarkModeSwitch, subTheme, telegram, testGesture, toolbar, version);
    }
    // Runs only on failure; getResourceName returns the full package:id/entry name, so the message
    // identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it, and a missing view shows up only at run
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
