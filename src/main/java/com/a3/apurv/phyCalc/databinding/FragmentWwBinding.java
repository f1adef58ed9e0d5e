/*
 * Binds the views of the fragment_ww layout to typed public fields so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from that layout, attach it to a
 * parent only when asked, and hand the root to bind. bind looks up each required child by id in a
 * fixed order and constructs the holder only when every lookup succeeds. All fields are final and
 * set once in the private constructor, so a binding always refers to the tree it was bound to. The
 * first absent view stops the lookups and raises a NullPointerException naming that view's id.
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

public final class FragmentWwBinding implements ViewBinding {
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
   * Two separate ids back these fields: chipGroup is the HorizontalScrollView with id chipGroup,
   * and chipGroup1 is the ChipGroup with id chip_group.
   */
  @NonNull
  public final HorizontalScrollView chipGroup;

  @NonNull
  public final ChipGroup chipGroup1;

  @NonNull
  public final MaterialButton clearIVM;

  /**
   * The d and w groups each hold a TextInputLayout, a PrefixSuffixEditText and an
   * AppCompatImageView, bound from the ids ending in _e, _i and _m.
   */
  @NonNull
  public final TextInputLayout dE;

  @NonNull
  public final PrefixSuffixEditText dI;

  @NonNull
  public final AppCompatImageView dM;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputLayout wE;

  @NonNull
  public final PrefixSuffixEditText wI;

  @NonNull
  public final AppCompatImageView wM;

  private FragmentWwBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull TextInputLayout dE,
      @NonNull PrefixSuffixEditText dI, @NonNull AppCompatImageView dM,
      @NonNull View divider2, @NonNull TextInputLayout wE,
      @NonNull PrefixSuffixEditText wI, @NonNull AppCompatImageView wM) {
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
    this.dE = dE;
    this.dI = dI;
    this.dM = dM;
    this.divider2 = divider2;
    this.wE = wE;
    this.wI = wI;
    this.wM = wM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWwBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the layout root
    // reaches bind rather than the parent. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_ww, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWwBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error path can name the
    // view that was missing.
    int id;
    // Any break leaves this block and skips the constructor call, falling through to the error
    // path below.
    missingId: {
      id = R.id.ans_IVM;
      // Searches the descendants of rootView; the result is cast to the declared field type on
      // assignment.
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
      TextInputLayout dInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dInputLayout == null) {
        break missingId;
      }

      id = R.id.d_i;
      PrefixSuffixEditText dInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (dInputEdit == null) {
        break missingId;
      }

      id = R.id.d_m;
      AppCompatImageView dIcon = ViewBindings.findChildViewById(rootView, id);
      if (dIcon == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.w_e;
      TextInputLayout wInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (wInputLayout == null) {
        break missingId;
      }

      id = R.id.w_i;
      PrefixSuffixEditText wInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (wInputEdit == null) {
        break missingId;
      }

      id = R.id.w_m;
      AppCompatImageView wIcon = ViewBindings.findChildViewById(rootView, id);
      if (wIcon == null) {
        break missingId;
      }

      // Reached only after all sixteen child lookups return non-null values, which keeps every
      // @NonNull field filled.
      return new FragmentWwBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, dInputLayout, dInputEdit, dIcon, divider2,
          wInputLayout, wInputEdit, wIcon);
    }
    // If, for example, the border lookup fails, id still equals R.id.border, and the message ends
    // with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
