/*
 * Binds the views of the fragment_wd layout to public final fields typed to each widget. Both
 * inflate overloads inflate R.layout.fragment_wd and delegate to bind. bind resolves sixteen child
 * views by id and builds the binding through the private constructor only if every one is found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first view it could
 * not find. getRoot exposes the bound FrameLayout.
 */
package com.a3.apurv.phyCalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.apurv.phyCalc.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

public final class FragmentWdBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the fragment_wd root must be a FrameLayout
   * or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton ansIVM;

  @NonNull
  public final TextView ansT;

  @NonNull
  public final TextView ansTExp;

  @NonNull
  public final RelativeLayout border;

  @NonNull
  public final MaterialButton calcIVM;

  @NonNull
  public final TextView calcT;

  /**
   * Backed by the id chipGroup, a HorizontalScrollView. The next field is the ChipGroup with id
   * chip_group, and the 1 suffix only separates the two names.
   */
  @NonNull
  public final HorizontalScrollView chipGroup;

  @NonNull
  public final ChipGroup chipGroup1;

  @NonNull
  public final MaterialButton clearIVM;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputLayout fE;

  @NonNull
  public final PrefixSuffixEditText fI;

  @NonNull
  public final AppCompatImageView fM;

  @NonNull
  public final TextInputLayout wE;

  @NonNull
  public final PrefixSuffixEditText wI;

  @NonNull
  public final AppCompatImageView wM;

  /**
   * Only bind calls this, after every argument has passed its null check, so no field is ever
   * null.
   */
  private FragmentWdBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2,
      @NonNull TextInputLayout fE, @NonNull PrefixSuffixEditText fI,
      @NonNull AppCompatImageView fM, @NonNull TextInputLayout wE,
      @NonNull PrefixSuffixEditText wI, @NonNull AppCompatImageView wM) {
    this.rootView = rootView;
    this.ansIVM = ansIVM;
    this.ansT = ansT;
    this.ansTExp = ansTExp;
    this.border = border;
    this.calcIVM = calcIVM;
    this.calcT = calcT;
    this.chipGroup = chipGroup;
    this.chipGroup1 = chipGroup1;
    this.clearIVM = clearIVM;
    this.divider2 = divider2;
    this.fE = fE;
    this.fI = fI;
    this.fM = fM;
    this.wE = wE;
    this.wI = wI;
    this.wM = wM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentWdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root rather than the parent. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wd, parent, false);
    // parent.addView is called directly here, so passing true with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen views in the order below and throws on the first one that is missing. If,
   * say, everything through f_m is present but w_e is absent, id ends as R.id.w_e and w_i and w_m
   * are never looked up.
   */
  @NonNull
  public static FragmentWdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block jumps past the return to the throw, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.ans_IVM;
      // Returns null instead of throwing when the id is not found under rootView, which is what
      // the null checks rely on.
      MaterialButton ansIVM = ViewBindings.findChildViewById(rootView, id);
      if (ansIVM == null) {
        break missingId;
      }

      id = R.id.ans_t;
      TextView ansT = ViewBindings.findChildViewById(rootView, id);
      if (ansT == null) {
        break missingId;
      }

      id = R.id.ans_t_exp;
      TextView ansTExp = ViewBindings.findChildViewById(rootView, id);
      if (ansTExp == null) {
        break missingId;
      }

      id = R.id.border;
      RelativeLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.calc_IVM;
      MaterialButton calcIVM = ViewBindings.findChildViewById(rootView, id);
      if (calcIVM == null) {
        break missingId;
      }

      id = R.id.calcT;
      TextView calcT = ViewBindings.findChildViewById(rootView, id);
      if (calcT == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      HorizontalScrollView chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup1 == null) {
        break missingId;
      }

      id = R.id.clear_IVM;
      MaterialButton clearIVM = ViewBindings.findChildViewById(rootView, id);
      if (clearIVM == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.f_e;
      TextInputLayout fE = ViewBindings.findChildViewById(rootView, id);
      if (fE == null) {
        break missingId;
      }

      id = R.id.f_i;
      PrefixSuffixEditText fI = ViewBindings.findChildViewById(rootView, id);
      if (fI == null) {
        break missingId;
      }

      id = R.id.f_m;
      AppCompatImageView fM = ViewBindings.findChildViewById(rootView, id);
      if (fM == null) {
        break missingId;
      }

      id = R.id.w_e;
      TextInputLayout wE = ViewBindings.findChildViewById(rootView, id);
      if (wE == null) {
        break missingId;
      }

      id = R.id.w_i;
      PrefixSuffixEditText wI = ViewBindings.findChildViewById(rootView, id);
      if (wI == null) {
        break missingId;
      }

      id = R.id.w_m;
      AppCompatImageView wM = ViewBindings.findChildViewById(rootView, id);
      if (wM == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeeded.
      return new FragmentWdBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, fE, fI, fM,
          wE, wI, wM);
    }
    // Converts the failed numeric id into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
