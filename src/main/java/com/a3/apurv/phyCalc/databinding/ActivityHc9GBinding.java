/*
 * Binds the activity_hc9_g layout. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each required child, either builds the binding or throws with the name of
 * the first id it cannot find, and the binding then holds every view for as long as the layout
 * lives.
 */
package com.a3.apurv.phyCalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.apurv.phyCalc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed references to the views of activity_hc9_g, the gravitation screen: app bar,
 * toolbar, content container and bottom navigation, all required.
 */
public final class ActivityHc9GBinding implements ViewBinding {
  /**
   * This field stays private and is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView hc9mBottomNavigation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this constructor, after every view has been found.
   */
  private ActivityHc9GBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
      @NonNull BottomNavigationView hc9mBottomNavigation, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.hc9mBottomNavigation = hc9mBottomNavigation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHc9GBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHc9GBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation pick matching layout params, while false defers attaching.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hc9_g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHc9GBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labelled block skips the return and leaves id holding the id that failed.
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

      id = R.id.hc9m_bottom_navigation;
      BottomNavigationView hc9mBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (hc9mBottomNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws.
      return new ActivityHc9GBinding((CoordinatorLayout) rootView, appBarLayout, container,
          hc9mBottomNavigation, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, which makes a layout mismatch easy
    // to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
