/*
 * Inflates the fragment_ph layout and keeps typed references to its root and nineteen child views
 * in final fields, so callers reach them without repeated id lookups. Both inflate overloads end
 * in bind, which searches the root for each required id in turn and stops at the first one that is
 * absent. If all are found, bind passes every view to the private constructor. The root must be a
 * FrameLayout because bind casts it, and no field changes after construction, so an instance stays
 * tied to the view tree it was bound to.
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

public final class FragmentPhBinding implements ViewBinding {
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
   * Bound to the id chipGroup and typed HorizontalScrollView; the ChipGroup itself is chipGroup1,
   * found under the separate id chip_group.
   */
  @NonNull
  public final HorizontalScrollView chipGroup;

  @NonNull
  public final ChipGroup chipGroup1;

  @NonNull
  public final MaterialButton clearIVM;

  @NonNull
  public final TextInputLayout densityE;

  @NonNull
  public final PrefixSuffixEditText densityI;

  @NonNull
  public final AppCompatImageView densityM;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputLayout gE;

  @NonNull
  public final PrefixSuffixEditText gI;

  @NonNull
  public final AppCompatImageView gM;

  @NonNull
  public final TextInputLayout pE;

  @NonNull
  public final PrefixSuffixEditText pI;

  @NonNull
  public final AppCompatImageView pM;

  /**
   * Private, so bind is the only caller and every field is non-null; the parameter order must
   * match the argument list in bind, since several parameters share a type (three MaterialButtons,
   * three TextViews) and a swap would still compile.
   */
  private FragmentPhBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull TextInputLayout densityE,
      @NonNull PrefixSuffixEditText densityI, @NonNull AppCompatImageView densityM,
      @NonNull View divider2, @NonNull TextInputLayout gE, @NonNull PrefixSuffixEditText gI,
      @NonNull AppCompatImageView gM, @NonNull TextInputLayout pE, @NonNull PrefixSuffixEditText pI,
      @NonNull AppCompatImageView pM) {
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
    this.densityE = densityE;
    this.densityI = densityI;
    this.densityM = densityM;
    this.divider2 = divider2;
    this.gE = gE;
    this.gI = gI;
    this.gM = gM;
    this.pE = pE;
    this.pI = pI;
    this.pM = pM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to build LayoutParams from and the root's
   * layout_ attributes are ignored.
   */
  @NonNull
  public static FragmentPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for parent's
    // type without adding the view; attaching by hand below keeps root as the layout's own root,
    // which bind needs, rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_ph, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the failing view; if
      // ans_IVM is found but ans_t is not, id still holds R.id.ans_t and that is what gets
      // reported.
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

      id = R.id.density_e;
      TextInputLayout densityE = ViewBindings.findChildViewById(rootView, id);
      if (densityE == null) {
        break missingId;
      }

      id = R.id.density_i;
      PrefixSuffixEditText densityI = ViewBindings.findChildViewById(rootView, id);
      if (densityI == null) {
        break missingId;
      }

      id = R.id.density_m;
      AppCompatImageView densityM = ViewBindings.findChildViewById(rootView, id);
      if (densityM == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.g_e;
      TextInputLayout gE = ViewBindings.findChildViewById(rootView, id);
      if (gE == null) {
        break missingId;
      }

      id = R.id.g_i;
      PrefixSuffixEditText gI = ViewBindings.findChildViewById(rootView, id);
      if (gI == null) {
        break missingId;
      }

      id = R.id.g_m;
      AppCompatImageView gM = ViewBindings.findChildViewById(rootView, id);
      if (gM == null) {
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

      // Reached only when all nineteen lookups succeeded; the cast still throws ClassCastException
      // if the layout's root is not a FrameLayout.
      return new FragmentPhBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, densityE, densityI, densityM, divider2, gE, gI,
          gM, pE, pI, pM);
    }
    // Converts the numeric id to its package:type/entry resource name for the message; the local
    // String may reuse the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
