/*
 * Gives typed access to the five views of activity_hc9__f that bind requires: the app bar, a
 * FrameLayout container, a bottom navigation view, a NestedScrollView and the toolbar. inflate
 * builds the tree from R.layout.activity_hc9__f and defers to bind. bind resolves the ids in
 * order, throws on the first one that is absent, and otherwise wraps the root, cast to
 * CoordinatorLayout, together with the found views.
 */
package com.a3.apurv.phyCalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.apurv.phyCalc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHc9FBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as FrameLayout, so the view with the container id must be a FrameLayout or a subclass,
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView hc9fBottomNavigation;

  @NonNull
  public final NestedScrollView testGesture;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityHc9FBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
      @NonNull BottomNavigationView hc9fBottomNavigation, @NonNull NestedScrollView testGesture,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.hc9fBottomNavigation = hc9fBottomNavigation;
    this.testGesture = testGesture;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHc9FBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHc9FBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout root; the check below
    // attaches it to parent when asked.
    View root = inflater.inflate(R.layout.activity_hc9__f, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHc9FBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Ids are checked in the order below, and the first one missing ends the search; for example,
    // with container absent, the error names container even if toolbar is absent too.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The id hc9f_bottom_navigation differs in form from the field hc9fBottomNavigation; search
      // the layout by the id.
      id = R.id.hc9f_bottom_navigation;
      BottomNavigationView hc9fBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (hc9fBottomNavigation == null) {
        break missingId;
      }

      id = R.id.testGesture;
      NestedScrollView testGesture = ViewBindings.findChildViewById(rootView, id);
      if (testGesture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast needs a CoordinatorLayout.
      return new ActivityHc9FBinding((CoordinatorLayout) rootView, appBarLayout, container,
          hc9fBottomNavigation, testGesture, toolbar);
    }
    // Resolves the failing id to its package:id/entry name, only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
