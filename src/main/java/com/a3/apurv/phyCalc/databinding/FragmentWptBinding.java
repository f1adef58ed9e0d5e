/*
 * Wraps the fragment_wpt layout in an object holding its FrameLayout root and sixteen typed views.
 * inflate expands the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks the views up one by one and either constructs the binding or throws with the name of the
 * first missing id. Because the fields are final and set only in the private constructor, the
 * references stay fixed for the binding's lifetime.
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

public final class FragmentWptBinding implements ViewBinding {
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
   * Named chipGroup but typed HorizontalScrollView, from id chipGroup; the ChipGroup widget is
   * chipGroup1, from id chip_group.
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
  public final TextInputLayout eE;

  @NonNull
  public final PrefixSuffixEditText eI;

  @NonNull
  public final AppCompatImageView eM;

  @NonNull
  public final TextInputLayout pE;

  @NonNull
  public final PrefixSuffixEditText pI;

  @NonNull
  public final AppCompatImageView pM;

  /**
   * Reachable only from bind, and only when every lookup produced a view, so callers can use any
   * field without a null check.
   */
  private FragmentWptBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2,
      @NonNull TextInputLayout eE, @NonNull PrefixSuffixEditText eI,
      @NonNull AppCompatImageView eM, @NonNull TextInputLayout pE,
      @NonNull PrefixSuffixEditText pI, @NonNull AppCompatImageView pM) {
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
    this.eE = eE;
    this.eI = eI;
    this.eM = eM;
    this.pE = pE;
    this.pI = pI;
    this.pM = pM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWptBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and no parent supplies
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the layout root, and bind
    // would then search and cast the wrong view, so attachment is left to the next step.
    View root = inflater.inflate(R.layout.fragment_wpt, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this block bypasses the return, so only a failed lookup reaches the error
    // code below with id naming that lookup. Order matters for the report: with e_m and p_m both
    // absent, e_m is named because it is checked earlier.
    missingId: {
      id = R.id.ans_IVM;
      // A view found under ans_IVM that is not a MaterialButton raises ClassCastException here,
      // since the null check only covers an absent id.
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

      id = R.id.e_e;
      TextInputLayout eE = ViewBindings.findChildViewById(rootView, id);
      if (eE == null) {
        break missingId;
      }

      id = R.id.e_i;
      PrefixSuffixEditText eI = ViewBindings.findChildViewById(rootView, id);
      if (eI == null) {
        break missingId;
      }

      id = R.id.e_m;
      AppCompatImageView eM = ViewBindings.findChildViewById(rootView, id);
      if (eM == null) {
        break missingId;
      }

      id = R.id.p_e;
      TextInputLayout pE = ViewBindings.findChildViewById(rootView, id);
      if (pE == null) {
        break missingId;
      }

      id = R.id.p_i;
      PrefixSuffixEditText pI = ViewBindings.findChildViewById(rootView, id);
      if (pI == null) {
        break missingId;
      }

      id = R.id.p_m;
      AppCompatImageView pM = ViewBindings.findChildViewById(rootView, id);
      if (pM == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type surfaces as ClassCastException only after
      // all sixteen children were found.
      return new FragmentWptBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, eE, eI, eM,
          pE, pI, pM);
    }
    // Converts the id int into its package:id/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing, never by a null return or a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
