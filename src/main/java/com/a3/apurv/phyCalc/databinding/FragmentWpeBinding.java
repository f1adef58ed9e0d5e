/*
 * Binds the fragment_wpe layout to sixteen typed, final view references plus its FrameLayout root.
 * Either inflate overload expands the layout without letting the inflater attach it, optionally
 * adds it to the parent, and then delegates to bind. bind resolves each id in turn and stops at
 * the first one absent, reporting that id by name in a NullPointerException. A successful call
 * always yields a binding whose fields are all non-null.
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

public final class FragmentWpeBinding implements ViewBinding {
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
   * Holds the HorizontalScrollView from id chipGroup; the ChipGroup widget is the separate field
   * chipGroup1, bound from id chip_group.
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
  public final TextInputLayout pE;

  @NonNull
  public final PrefixSuffixEditText pI;

  @NonNull
  public final AppCompatImageView pM;

  @NonNull
  public final TextInputLayout tE;

  @NonNull
  public final PrefixSuffixEditText tI;

  @NonNull
  public final AppCompatImageView tM;

  /**
   * Only bind calls this, and only after each of the sixteen lookups returned a view, which is
   * what backs the NonNull annotations.
   */
  private FragmentWpeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2,
      @NonNull TextInputLayout pE, @NonNull PrefixSuffixEditText pI,
      @NonNull AppCompatImageView pM, @NonNull TextInputLayout tE,
      @NonNull PrefixSuffixEditText tI, @NonNull AppCompatImageView tM) {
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
    this.pE = pE;
    this.pI = pI;
    this.pM = pM;
    this.tE = tE;
    this.tI = tI;
    this.tM = tM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWpeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent because inflating with true returns the parent,
    // not the layout root that bind expects to search and cast.
    View root = inflater.inflate(R.layout.fragment_wpe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWpeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The label lets each failed check jump past the constructor call straight to the error path,
    // leaving id set to the lookup that failed. For example, with p_i missing, the ten lookups
    // before it succeed, id becomes p_i, and the break skips the remaining lookups.
    missingId: {
      id = R.id.ans_IVM;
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

      id = R.id.p_e;
      // If the view under p_e exists but is not a TextInputLayout, the implicit cast on this
      // assignment throws ClassCastException instead of giving null.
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

      id = R.id.t_e;
      TextInputLayout tE = ViewBindings.findChildViewById(rootView, id);
      if (tE == null) {
        break missingId;
      }

      id = R.id.t_i;
      PrefixSuffixEditText tI = ViewBindings.findChildViewById(rootView, id);
      if (tI == null) {
        break missingId;
      }

      id = R.id.t_m;
      AppCompatImageView tM = ViewBindings.findChildViewById(rootView, id);
      if (tM == null) {
        break missingId;
      }

      // The FrameLayout cast happens here, after all lookups, so its failure is a
      // ClassCastException rather than the missing-view message.
      return new FragmentWpeBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, pE, pI, pM,
          tE, tI, tM);
    }
    // getResourceName maps the int id back to a readable package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
