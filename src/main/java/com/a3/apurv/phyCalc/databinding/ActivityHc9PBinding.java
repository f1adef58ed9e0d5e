/*
 * Binds the activity_hc9_p layout. Both inflate overloads inflate the layout and pass the root to
 * bind, which looks up the four required children in a fixed order. bind builds the binding only
 * when all four are present, and otherwise throws naming the first id it could not find. The
 * fields are final and public, apart from the root.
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
 * Typed references to the views of activity_hc9_p, the pressure screen: app bar,
 * toolbar, content container and bottom navigation, all required.
 */
public final class ActivityHc9PBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView hc9fBottomNavigation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ActivityHc9PBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout container,
      @NonNull BottomNavigationView hc9fBottomNavigation, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.hc9fBottomNavigation = hc9fBottomNavigation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHc9PBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHc9PBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching, so the view is added to the parent by hand only when asked; this
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hc9_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHc9PBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return.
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

      // This lookup fills the hc9fBottomNavigation field.
      id = R.id.hc9f_bottom_navigation;
      BottomNavigationView hc9fBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (hc9fBottomNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root has to be a CoordinatorLayout for this cast.
      return new ActivityHc9PBinding((CoordinatorLayout) rootView, appBarLayout, container,
          hc9fBottomNavigation, toolbar);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
