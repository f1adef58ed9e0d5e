/*
 * Maps the views of the fragment_wke layout onto typed public final fields for the code that
 * drives that screen. Inflation through either inflate overload ends in bind, which finds sixteen
 * child views by id in a fixed order and passes them to the private constructor. The first view
 * that cannot be found aborts the whole bind with a NullPointerException whose message names that
 * resource, so no partly filled binding is ever returned. getRoot hands back the FrameLayout root.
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

public final class FragmentWkeBinding implements ViewBinding {
  /**
   * bind fills this by casting its root argument, so the fragment_wke root element has to be a
   * FrameLayout.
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
   * Uses the id chipGroup, a HorizontalScrollView, distinct from the ChipGroup bound from
   * chip_group into chipGroup1.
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
  public final TextInputLayout mE;

  @NonNull
  public final PrefixSuffixEditText mI;

  @NonNull
  public final AppCompatImageView mM;

  @NonNull
  public final TextInputLayout vE;

  @NonNull
  public final PrefixSuffixEditText vI;

  @NonNull
  public final AppCompatImageView vM;

  /**
   * Reachable only from bind, which has already rejected any null view, keeping every field
   * non-null.
   */
  private FragmentWkeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2,
      @NonNull TextInputLayout mE, @NonNull PrefixSuffixEditText mI,
      @NonNull AppCompatImageView mM, @NonNull TextInputLayout vE,
      @NonNull PrefixSuffixEditText vI, @NonNull AppCompatImageView vM) {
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
    this.mE = mE;
    this.mI = mI;
    this.mM = mM;
    this.vE = vE;
    this.vI = vI;
    this.vM = vM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without layout params from a container, since no parent is
   * passed.
   */
  @NonNull
  public static FragmentWkeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the root view itself, which bind needs.
    // Any parent given here still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wke, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view in the order below. For example, if m_e exists but m_i
   * does not, id is left as R.id.m_i, the remaining views are skipped, and the exception reports
   * m_i.
   */
  @NonNull
  public static FragmentWkeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed null check breaks out of this labelled block, skipping the return and reaching
    // the throw with id still naming the missing view.
    missingId: {
      id = R.id.ans_IVM;
      // Gives null when rootView holds no descendant with the id, so absence is handled by the
      // checks, not by an exception here.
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

      id = R.id.m_e;
      TextInputLayout mE = ViewBindings.findChildViewById(rootView, id);
      if (mE == null) {
        break missingId;
      }

      id = R.id.m_i;
      PrefixSuffixEditText mI = ViewBindings.findChildViewById(rootView, id);
      if (mI == null) {
        break missingId;
      }

      id = R.id.m_m;
      AppCompatImageView mM = ViewBindings.findChildViewById(rootView, id);
      if (mM == null) {
        break missingId;
      }

      id = R.id.v_e;
      TextInputLayout vE = ViewBindings.findChildViewById(rootView, id);
      if (vE == null) {
        break missingId;
      }

      id = R.id.v_i;
      PrefixSuffixEditText vI = ViewBindings.findChildViewById(rootView, id);
      if (vI == null) {
        break missingId;
      }

      id = R.id.v_m;
      AppCompatImageView vM = ViewBindings.findChildViewById(rootView, id);
      if (vM == null) {
        break missingId;
      }

      // Only reached once all sixteen views were found.
      return new FragmentWkeBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, mE, mI, mM,
          vE, vI, vM);
    }
    // Translates the numeric id into a readable package:type/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
