/*
 * Binds the views of the fragment_pd layout to typed, final fields. inflate builds the tree from
 * R.layout.fragment_pd and passes its root to bind. bind resolves 19 required child ids one after
 * another and builds the binding only if every one is present; otherwise it throws, naming the
 * first absent id. Unlike the fragment_p binding, it has no density views; instead an input
 * layout, an edit text and an image view are looked up after all the others. Instances hold
 * nothing beyond the root and these view references, all fixed at construction.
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

public final class FragmentPdBinding implements ViewBinding {
  /**
   * Kept private, so code outside reaches the root only through getRoot, which satisfies
   * ViewBinding.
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
   * A HorizontalScrollView despite its name; the ChipGroup is chipGroup1, found under the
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

  @NonNull
  public final TextInputLayout gE;

  @NonNull
  public final PrefixSuffixEditText gI;

  @NonNull
  public final AppCompatImageView gM;

  @NonNull
  public final TextInputLayout hE;

  @NonNull
  public final PrefixSuffixEditText hI;

  @NonNull
  public final AppCompatImageView hM;

  @NonNull
  public final TextInputLayout pE;

  @NonNull
  public final PrefixSuffixEditText pI;

  @NonNull
  public final AppCompatImageView pM;

  /**
   * Only bind calls this, after every view was found, so no field is ever null. The order of
   * arguments must follow the parameter list exactly, because same-typed views could otherwise be
   * silently exchanged.
   */
  private FragmentPdBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2, @NonNull TextInputLayout gE,
      @NonNull PrefixSuffixEditText gI, @NonNull AppCompatImageView gM, @NonNull TextInputLayout hE,
      @NonNull PrefixSuffixEditText hI, @NonNull AppCompatImageView hM,
      @NonNull TextInputLayout pE, @NonNull PrefixSuffixEditText pI,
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
    this.divider2 = divider2;
    this.gE = gE;
    this.gI = gI;
    this.gM = gM;
    this.hE = hE;
    this.hI = hI;
    this.hM = hM;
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
  public static FragmentPdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root then gets no layout parameters from
    // any parent and must be added somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to inflate only so the root's layout parameters can be built. Attachment is
    // refused here so the returned view is the layout root, never parent itself.
    View root = inflater.inflate(R.layout.fragment_pd, parent, false);
    if (attachToParent) {
      // Adding by hand keeps root pointing at the inflated view. This needs parent to be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup either yields a view or breaks out of the labelled block. The error therefore
   * names only the earliest missing id in the order written below, not every missing one.
   */
  @NonNull
  public static FragmentPdBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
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

      id = R.id.calc_t;
      TextView calcT = ViewBindings.findChildViewById(rootView, id);
      if (calcT == null) {
        break missingId;
      }

      // Ids chipGroup and chip_group are distinct resources. Binding one to the other's type would
      // make the lookup return a view of the wrong class.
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

      id = R.id.h_e;
      TextInputLayout hE = ViewBindings.findChildViewById(rootView, id);
      if (hE == null) {
        break missingId;
      }

      id = R.id.h_i;
      PrefixSuffixEditText hI = ViewBindings.findChildViewById(rootView, id);
      if (hI == null) {
        break missingId;
      }

      id = R.id.h_m;
      AppCompatImageView hM = ViewBindings.findChildViewById(rootView, id);
      if (hM == null) {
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

      // Reached only when none of the 19 lookups broke out. Casting the root to FrameLayout throws
      // a ClassCastException if the layout root has another type.
      return new FragmentPdBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, gE, gI, gM, hE, hI, hM, pE, pI, pM);
    }
    // Resolves the stored id to its resource name so the message is readable. An id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive an instance with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
