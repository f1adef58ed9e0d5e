/*
 * Binds the views of the activity_hc9 layout to typed fields: seven ChaptersView cards, the app
 * bar, a NestedScrollView and the toolbar. inflate builds the tree from R.layout.activity_hc9 and
 * passes it to bind. bind looks each view up by id in declaration order and builds the object only
 * once all ten are found, so every field of a returned instance is set. Here testGesture is a
 * child found by id, and only the root is cast to CoordinatorLayout.
 */
package com.a3.apurv.phyCalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.apurv.phyCalc.R;
import com.a3.apurv.phyCalc.widget.ChaptersView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHc9Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each card field must hold a ChaptersView; a view with the same id but another class throws
   * ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final ChaptersView FCard;

  @NonNull
  public final ChaptersView FloatCard;

  @NonNull
  public final ChaptersView GCard;

  @NonNull
  public final ChaptersView MCard;

  @NonNull
  public final ChaptersView PCard;

  @NonNull
  public final ChaptersView SCard;

  @NonNull
  public final ChaptersView WCard;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A NestedScrollView found by id below the root, so it is a different object from rootView.
   */
  @NonNull
  public final NestedScrollView testGesture;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityHc9Binding(@NonNull CoordinatorLayout rootView, @NonNull ChaptersView FCard,
      @NonNull ChaptersView FloatCard, @NonNull ChaptersView GCard, @NonNull ChaptersView MCard,
      @NonNull ChaptersView PCard, @NonNull ChaptersView SCard, @NonNull ChaptersView WCard,
      @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView testGesture,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.FCard = FCard;
    this.FloatCard = FloatCard;
    this.GCard = GCard;
    this.MCard = MCard;
    this.PCard = PCard;
    this.SCard = SCard;
    this.WCard = WCard;
    this.appBarLayout = appBarLayout;
    this.testGesture = testGesture;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHc9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the inflated layout root even when attaching, since the inflater is told not to attach
   * and addView does it instead.
   */
  @NonNull
  public static ActivityHc9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hc9, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHc9Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only if all ten lookups succeed does control reach the return; otherwise id names the first
    // view, in the order below, that was not found.
    missingId: {
      id = R.id.FCard;
      ChaptersView FCard = ViewBindings.findChildViewById(rootView, id);
      if (FCard == null) {
        break missingId;
      }

      id = R.id.FloatCard;
      ChaptersView FloatCard = ViewBindings.findChildViewById(rootView, id);
      if (FloatCard == null) {
        break missingId;
      }

      id = R.id.GCard;
      ChaptersView GCard = ViewBindings.findChildViewById(rootView, id);
      if (GCard == null) {
        break missingId;
      }

      id = R.id.MCard;
      ChaptersView MCard = ViewBindings.findChildViewById(rootView, id);
      if (MCard == null) {
        break missingId;
      }

      id = R.id.PCard;
      ChaptersView PCard = ViewBindings.findChildViewById(rootView, id);
      if (PCard == null) {
        break missingId;
      }

      id = R.id.SCard;
      ChaptersView SCard = ViewBindings.findChildViewById(rootView, id);
      if (SCard == null) {
        break missingId;
      }

      id = R.id.WCard;
      ChaptersView WCard = ViewBindings.findChildViewById(rootView, id);
      if (WCard == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after every
      // lookup has already passed.
      return new ActivityHc9Binding((CoordinatorLayout) rootView, FCard, FloatCard, GCard, MCard,
          PCard, SCard, WCard, appBarLayout, testGesture, toolbar);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
