/*
 * Inflates the fragment_se layout, finds sixteen required child views under its root and stores
 * them with the root in final fields. Either inflate overload delegates to bind, which checks each
 * id in sequence and throws at the first absent view, naming its resource. If every view is found,
 * bind hands them to the private constructor in one call. The fields repeat those of the other
 * binding classes up to divider2, followed by the views under the t_ and v_ ids.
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

public final class FragmentSeBinding implements ViewBinding {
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
   * The HorizontalScrollView under chipGroup; the ChipGroup is chipGroup1, found under the
   * different id chip_group.
   */
  @NonNull
  public final HorizontalScrollView chipGroup;

  @NonNull
  public final ChipGroup chipGroup1;

  @NonNull
  public final MaterialButton clearIVM;

  @NonNull
  public final View divider2;

  /**
   * tE, tI and tM hold the TextInputLayout, PrefixSuffixEditText and AppCompatImageView under t_e,
   * t_i and t_m; the v fields follow the same pattern.
   */
  @NonNull
  public final TextInputLayout tE;

  @NonNull
  public final PrefixSuffixEditText tI;

  @NonNull
  public final AppCompatImageView tM;

  @NonNull
  public final TextInputLayout vE;

  @NonNull
  public final PrefixSuffixEditText vI;

  @NonNull
  public final AppCompatImageView vM;

  /**
   * Reachable only through bind, which guarantees non-null arguments; the order here must match
   * bind's argument list because pairs like tE and vE share a type.
   */
  private FragmentSeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2, @NonNull TextInputLayout tE,
      @NonNull PrefixSuffixEditText tI, @NonNull AppCompatImageView tM,
      @NonNull TextInputLayout vE, @NonNull PrefixSuffixEditText vI,
      @NonNull AppCompatImageView vM) {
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
    this.tE = tE;
    this.tI = tI;
    this.tM = tM;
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
   * Uses a null parent without attaching, so the root's layout_ attributes have no parent to
   * supply LayoutParams and are ignored.
   */
  @NonNull
  public static FragmentSeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be built for it; attachToRoot is false so inflate
    // returns the FrameLayout root, not parent.
    View root = inflater.inflate(R.layout.fragment_se, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so if t_i is the first missing view, id holds
      // R.id.t_i when the block is left.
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

      id = R.id.calc_T;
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

      // All sixteen views were found; the FrameLayout cast can still fail with ClassCastException.
      return new FragmentSeBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, tE, tI, tM, vE, vI, vM);
    }
    // The id left by the break becomes a package:type/entry resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
