/*
 * Holds typed references to the views of the fragment_sv layout, so callers do not need repeated
 * lookups. Either inflate overload inflates that layout and passes its root to bind. bind looks up
 * sixteen required child views by ID in a fixed order and calls the private constructor only after
 * every lookup has succeeded, so each public field is non-null once an instance exists. A missing
 * view stops the lookups at the first absent ID and throws rather than returning a partial
 * binding.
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

public final class FragmentSvBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to FrameLayout, so the layout's
   * top element must be a FrameLayout or bind fails with a ClassCastException.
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
   * The two similarly named fields hold different views: this is the HorizontalScrollView with ID
   * chipGroup, while chipGroup1 is the ChipGroup found under ID chip_group. Code that adds, reads
   * or checks chips needs chipGroup1.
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

  @NonNull
  public final TextInputLayout lE;

  @NonNull
  public final PrefixSuffixEditText lI;

  @NonNull
  public final AppCompatImageView lM;

  /**
   * Private, so bind is the only source of instances, and it passes in only views it has already
   * checked for null.
   */
  private FragmentSvBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2, @NonNull TextInputLayout fE,
      @NonNull PrefixSuffixEditText fI, @NonNull AppCompatImageView fM, @NonNull TextInputLayout lE,
      @NonNull PrefixSuffixEditText lI, @NonNull AppCompatImageView lM) {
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
    this.fE = fE;
    this.fI = fI;
    this.fM = fM;
    this.lE = lE;
    this.lI = lI;
    this.lM = lM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received, so adding it to a container or returning it from
    // onCreateView uses the inflated layout itself.
    return rootView;
  }

  @NonNull
  public static FragmentSvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root. Use the
    // three-argument overload when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params suited to it, but attachment is
    // left false and done by hand below. As a result, the inflated root, not the parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.fragment_sv, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup can break out of this labeled block straight to the exception below. id
    // always holds the ID of the most recent lookup, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.ans_IVM;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the ID.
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

      id = R.id.l_e;
      TextInputLayout lE = ViewBindings.findChildViewById(rootView, id);
      if (lE == null) {
        break missingId;
      }

      id = R.id.l_i;
      PrefixSuffixEditText lI = ViewBindings.findChildViewById(rootView, id);
      if (lI == null) {
        break missingId;
      }

      id = R.id.l_m;
      AppCompatImageView lM = ViewBindings.findChildViewById(rootView, id);
      if (lM == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new FragmentSvBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, fE, fI, fM, lE, lI, lM);
    }
    // Only the first missing view is reported, in lookup order. For example, if both ans_t and f_e
    // are absent, the break after ans_t fires first and the message ends with id/ans_t.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
