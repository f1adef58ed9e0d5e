/*
 * Binds the views of the fragment_mwk layout to typed final fields, so callers use those fields
 * instead of finding views by id. The inflate overloads inflate that layout and hand its root to
 * bind, which checks sixteen child ids in order from ans_IVM to v_m. If any view is absent, bind
 * stops at the first such view and throws with its resource name. Otherwise it builds an instance
 * whose fields are all non-null and never reassigned. No other state is kept, and each call
 * creates a separate binding.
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

public final class FragmentMwkBinding implements ViewBinding {
  /**
   * Top view of fragment_mwk, cast to FrameLayout in bind; a root of any other type fails there
   * with a ClassCastException.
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
   * Holds the HorizontalScrollView with id chipGroup. The actual ChipGroup is chipGroup1, id
   * chip_group.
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
  public final TextInputLayout keE;

  @NonNull
  public final PrefixSuffixEditText keI;

  @NonNull
  public final AppCompatImageView keM;

  @NonNull
  public final TextInputLayout vE;

  @NonNull
  public final PrefixSuffixEditText vI;

  @NonNull
  public final AppCompatImageView vM;

  /**
   * The constructor is private, so every instance passes through bind's checks, which guarantee
   * the non-null fields.
   */
  private FragmentMwkBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2, @NonNull TextInputLayout keE,
      @NonNull PrefixSuffixEditText keI, @NonNull AppCompatImageView keM,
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
    this.keE = keE;
    this.keI = keI;
    this.keM = keM;
    this.vE = vE;
    this.vI = vI;
    this.vM = vM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMwkBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMwkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent. A non-null
    // parent is still used for layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_mwk, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMwkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup first records its id. For instance, if every view up to ke_m is found but v_e is
    // not, the block ends with id equal to R.id.v_e.
    missingId: {
      id = R.id.ans_IVM;
      // A null result means no descendant of the root has this id. A match of the wrong class
      // fails with a ClassCastException because the result takes the declared type.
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

      id = R.id.ke_e;
      TextInputLayout keE = ViewBindings.findChildViewById(rootView, id);
      if (keE == null) {
        break missingId;
      }

      id = R.id.ke_i;
      PrefixSuffixEditText keI = ViewBindings.findChildViewById(rootView, id);
      if (keI == null) {
        break missingId;
      }

      id = R.id.ke_m;
      AppCompatImageView keM = ViewBindings.findChildViewById(rootView, id);
      if (keM == null) {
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

      // Every one of the sixteen lookups has succeeded by this point. The cast requires
      // fragment_mwk's root element to be a FrameLayout.
      return new FragmentMwkBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, keE, keI, keM, vE, vI, vM);
    }
    // Looks up the name of the id that failed, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
