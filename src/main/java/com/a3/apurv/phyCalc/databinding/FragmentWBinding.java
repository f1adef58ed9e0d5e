/*
 * Binds the fragment_w layout to seventeen typed, non-null view fields. inflate creates the layout
 * and delegates to bind. bind finds each required view below the root in a fixed order, beginning
 * with angle, and constructs the binding only after the last lookup succeeds. When a view is
 * missing, no instance is made and the first missing ID is reported through a
 * NullPointerException.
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

public final class FragmentWBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so fragment_w must have a FrameLayout as its
   * outermost element.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Image view with ID angle. It is the first view bind looks for, so its absence is reported
   * ahead of any other missing view.
   */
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
   * The HorizontalScrollView with ID chipGroup. The ChipGroup itself is chipGroup1, found under ID
   * chip_group as in FragmentSvBinding.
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
   * Only bind calls this constructor, and only after each view argument has been found, so no
   * field can be null.
   */
  private FragmentWBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView angle,
      @NonNull MaterialButton ansIVM, @NonNull TextView ansT, @NonNull TextView ansTExp,
      @NonNull RelativeLayout border, @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull TextInputLayout dE,
      @NonNull PrefixSuffixEditText dI, @NonNull AppCompatImageView dM, @NonNull View divider2,
      @NonNull TextInputLayout fE, @NonNull PrefixSuffixEditText fI,
      @NonNull AppCompatImageView fM) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout passed to bind, returned unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentWBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, which keeps the returned view equal to the
    // layout's root. When attachToParent is true, the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_w, parent, false);
    // A non-null parent is required on this path, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block. id was set just before that lookup, so
    // the code after the block can report which ID failed.
    missingId: {
      id = R.id.angle;
      // findChildViewById looks only among descendants of rootView and yields null if none has the
      // ID.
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

      // Reached only after all seventeen views have been found.
      return new FragmentWBinding((FrameLayout) rootView, angle, ansIVM, ansT, ansTExp, border,
          calcIVM, calcT, chipGroup, chipGroup1, clearIVM, dE, dI, dM, divider2, fE, fI, fM);
    }
    // Lookups stop at the first failure. For example, with both d_i and f_m missing, the break
    // after d_i fires first, id holds R.id.d_i, and the message ends with id/d_i.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
