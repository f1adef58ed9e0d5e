/*
 * Gives typed access to the views of the fragment_wp layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads expand that layout and pass its root to bind. bind
 * finds sixteen descendant views in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. Every reference is final and set once in the private
 * constructor, so a binding never changes after bind returns.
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

public final class FragmentWpBinding implements ViewBinding {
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
   * Despite the name, this is the HorizontalScrollView under id chipGroup. The ChipGroup itself is
   * chipGroup1, found under id chip_group, so the two ids differ only in case and an underscore.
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
  public final TextInputLayout tE;

  @NonNull
  public final PrefixSuffixEditText tI;

  @NonNull
  public final AppCompatImageView tM;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private FragmentWpBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2,
      @NonNull TextInputLayout eE, @NonNull PrefixSuffixEditText eI,
      @NonNull AppCompatImageView eM, @NonNull TextInputLayout tE,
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
    this.eE = eE;
    this.eI = eI;
    this.eM = eM;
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
  public static FragmentWpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is neither attached nor
    // given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; passing true would make bind search the parent and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_wp, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks out of this block and skips the return, so reaching the code after it
    // means id still holds the failing id. Because the checks run in this order, the first absent
    // view is reported: if ans_t and t_m are both missing, the message names ans_t.
    missingId: {
      id = R.id.ans_IVM;
      // findChildViewById searches the descendants of rootView. A view that exists under this id
      // but is not a MaterialButton fails with ClassCastException on this assignment rather than
      // reaching the null check.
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

      return new FragmentWpBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, eE, eI, eM,
          tE, tI, tM);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers receive either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
