/*
 * Binds the views of the fragment_m layout to typed final fields so callers reach them without
 * searching by id themselves. Both inflate methods inflate that layout and send the root to bind.
 * bind looks up sixteen child views in a fixed order, starting with ace_e and ending with f_m. The
 * first view that cannot be found ends the search, and its resource name goes into the thrown
 * exception. A binding exists only when all sixteen were found; it keeps no other state, and a
 * fresh one is made on every call.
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

public final class FragmentMBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It must be a FrameLayout, because bind casts it to that type
   * when it builds the instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout aceE;

  @NonNull
  public final PrefixSuffixEditText aceI;

  @NonNull
  public final AppCompatImageView aceM;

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
   * A HorizontalScrollView despite the field name; the ChipGroup is held separately in chipGroup1,
   * looked up by id chip_group.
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

  /**
   * Only bind calls this constructor, after every view has been found, which is what keeps the
   * fields non-null.
   */
  private FragmentMBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout aceE,
      @NonNull PrefixSuffixEditText aceI, @NonNull AppCompatImageView aceM,
      @NonNull MaterialButton ansIVM, @NonNull TextView ansT, @NonNull TextView ansTExp,
      @NonNull RelativeLayout border, @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2, @NonNull TextInputLayout fE,
      @NonNull PrefixSuffixEditText fI, @NonNull AppCompatImageView fM) {
    this.rootView = rootView;
    this.aceE = aceE;
    this.aceI = aceI;
    this.aceM = aceM;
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, comes back. A
    // supplied parent still sets the root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_m, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Because id is set before each lookup, leaving the block early keeps the failing one. For
    // example, with ace_e found but ace_I absent, id ends as R.id.ace_I.
    missingId: {
      id = R.id.ace_e;
      // Returns null when no descendant of the root has this id. A view of some other class under
      // this id fails with a ClassCastException on assignment.
      TextInputLayout aceE = ViewBindings.findChildViewById(rootView, id);
      if (aceE == null) {
        break missingId;
      }

      id = R.id.ace_I;
      PrefixSuffixEditText aceI = ViewBindings.findChildViewById(rootView, id);
      if (aceI == null) {
        break missingId;
      }

      id = R.id.ace_m;
      AppCompatImageView aceM = ViewBindings.findChildViewById(rootView, id);
      if (aceM == null) {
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

      // This line is only reached when all sixteen lookups returned a view. The root cast assumes
      // fragment_m's top element is a FrameLayout.
      return new FragmentMBinding((FrameLayout) rootView, aceE, aceI, aceM, ansIVM, ansT, ansTExp,
          border, calcIVM, calcT, chipGroup, chipGroup1, clearIVM, divider2, fE, fI, fM);
    }
    // Converts the saved id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, means no field of a returned
    // binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
