/*
 * Holds typed references to the views of the fragment_wa layout so callers reach them without
 * repeated id lookups. Every instance is created through bind: both inflate overloads inflate
 * R.layout.fragment_wa and pass the root to bind, which looks up each required child by id and
 * hands them all to the private constructor. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its resource id, so a returned binding never has a null
 * field. getRoot returns the same FrameLayout that bind received.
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

public final class FragmentWaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to FrameLayout, so a layout whose root is
   * another view type fails in bind with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout aE;

  @NonNull
  public final PrefixSuffixEditText aI;

  @NonNull
  public final AppCompatImageView aM;

  @NonNull
  public final AppCompatImageView angle;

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
   * This HorizontalScrollView comes from the id chipGroup, while the ChipGroup below comes from
   * the separate id chip_group; the 1 suffix only keeps the two field names distinct.
   */
  @NonNull
  public final HorizontalScrollView chipGroup;

  @NonNull
  public final ChipGroup chipGroup1;

  @NonNull
  public final MaterialButton clearIVM;

  @NonNull
  public final TextInputLayout dE;

  @NonNull
  public final PrefixSuffixEditText dI;

  @NonNull
  public final AppCompatImageView dM;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputLayout fE;

  @NonNull
  public final PrefixSuffixEditText fI;

  @NonNull
  public final AppCompatImageView fM;

  /**
   * Private, so bind is the only way to build an instance. Its arguments are views that bind has
   * already checked for null, given in the same order as the fields.
   */
  private FragmentWaBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout aE,
      @NonNull PrefixSuffixEditText aI, @NonNull AppCompatImageView aM,
      @NonNull AppCompatImageView angle, @NonNull MaterialButton ansIVM, @NonNull TextView ansT,
      @NonNull TextView ansTExp, @NonNull RelativeLayout border, @NonNull MaterialButton calcIVM,
      @NonNull TextView calcT, @NonNull HorizontalScrollView chipGroup,
      @NonNull ChipGroup chipGroup1, @NonNull MaterialButton clearIVM,
      @NonNull TextInputLayout dE, @NonNull PrefixSuffixEditText dI,
      @NonNull AppCompatImageView dM, @NonNull View divider2,
      @NonNull TextInputLayout fE, @NonNull PrefixSuffixEditText fI,
      @NonNull AppCompatImageView fM) {
    this.rootView = rootView;
    this.aE = aE;
    this.aI = aI;
    this.aM = aM;
    this.angle = angle;
    this.ansIVM = ansIVM;
    this.ansT = ansT;
    this.ansTExp = ansTExp;
    this.border = border;
    this.calcIVM = calcIVM;
    this.calcT = calcT;
    this.chipGroup = chipGroup;
    this.chipGroup1 = chipGroup1;
    this.clearIVM = clearIVM;
    this.dE = dE;
    this.dI = dI;
    this.dM = dM;
    this.divider2 = divider2;
    this.fE = fE;
    this.fI = fI;
    this.fM = fM;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentWaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentWaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the inflater returns the
    // inflated root itself and not the parent, and bind gets the view it expects. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_wa, parent, false);
    // Adding the view after inflation attaches it just as the inflater would, while root keeps
    // pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view. For example, if a_e is found
   * but a_i is not, id holds R.id.a_i, the views after it are never searched, and the exception
   * names a_i.
   */
  @NonNull
  public static FragmentWaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each null check breaks out of it, skipping the return and falling through to
    // the throw with id still holding the failed lookup.
    missingId: {
      id = R.id.a_e;
      // findChildViewById searches below rootView and gives null, not an exception, when no view
      // has the id.
      TextInputLayout aE = ViewBindings.findChildViewById(rootView, id);
      if (aE == null) {
        break missingId;
      }

      id = R.id.a_i;
      PrefixSuffixEditText aI = ViewBindings.findChildViewById(rootView, id);
      if (aI == null) {
        break missingId;
      }

      id = R.id.a_m;
      AppCompatImageView aM = ViewBindings.findChildViewById(rootView, id);
      if (aM == null) {
        break missingId;
      }

      id = R.id.angle;
      AppCompatImageView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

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

      id = R.id.d_e;
      TextInputLayout dE = ViewBindings.findChildViewById(rootView, id);
      if (dE == null) {
        break missingId;
      }

      id = R.id.d_i;
      PrefixSuffixEditText dI = ViewBindings.findChildViewById(rootView, id);
      if (dI == null) {
        break missingId;
      }

      id = R.id.d_m;
      AppCompatImageView dM = ViewBindings.findChildViewById(rootView, id);
      if (dM == null) {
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

      // Reached only when all twenty views were found.
      return new FragmentWaBinding((FrameLayout) rootView, aE, aI, aM, angle,
          ansIVM, ansT, ansTExp, border, calcIVM, calcT, chipGroup, chipGroup1, clearIVM,
          dE, dI, dM, divider2, fE, fI, fM);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
