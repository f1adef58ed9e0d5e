/*
 * Binds the children of the fragment_fcm layout to typed, final fields, giving callers direct
 * references to 22 views plus the root. A caller obtains an instance only through the static
 * methods. The two inflate overloads build the view tree from the layout and then hand its root to
 * bind, while bind accepts a root inflated elsewhere. bind checks each required id in turn and
 * returns only when all are present. Otherwise it throws a NullPointerException built from the
 * first missing id's resource name.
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

/**
 * Every instance is built by bind through the private constructor, so each public field is
 * non-null for the lifetime of the object.
 */
public final class FragmentFcmBinding implements ViewBinding {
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
   * This field is the HorizontalScrollView under id chipGroup. The ChipGroup widget is the
   * separate field chipGroup1, under id chip_group, so the two names are easy to confuse.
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
  public final TextInputLayout fvE;

  @NonNull
  public final PrefixSuffixEditText fvI;

  @NonNull
  public final AppCompatImageView fvM;

  @NonNull
  public final PrefixSuffixEditText iVI;

  @NonNull
  public final TextInputLayout ivE;

  @NonNull
  public final AppCompatImageView ivM;

  @NonNull
  public final TextInputLayout mE;

  @NonNull
  public final PrefixSuffixEditText mI;

  @NonNull
  public final AppCompatImageView mM;

  @NonNull
  public final AppCompatImageView timeDisexplain;

  @NonNull
  public final TextInputLayout timeE;

  @NonNull
  public final PrefixSuffixEditText timeI;

  private FragmentFcmBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2, @NonNull TextInputLayout fvE,
      @NonNull PrefixSuffixEditText fvI, @NonNull AppCompatImageView fvM,
      @NonNull PrefixSuffixEditText iVI, @NonNull TextInputLayout ivE,
      @NonNull AppCompatImageView ivM, @NonNull TextInputLayout mE,
      @NonNull PrefixSuffixEditText mI, @NonNull AppCompatImageView mM,
      @NonNull AppCompatImageView timeDisexplain, @NonNull TextInputLayout timeE,
      @NonNull PrefixSuffixEditText timeI) {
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
    this.fvE = fvE;
    this.fvI = fvI;
    this.fvM = fvM;
    this.iVI = iVI;
    this.ivE = ivE;
    this.ivM = ivM;
    this.mE = mE;
    this.mI = mI;
    this.mM = mM;
    this.timeDisexplain = timeDisexplain;
    this.timeE = timeE;
    this.timeI = timeI;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFcmBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with a null parent and no attachment. The caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case so that inflate returns the layout's own
    // root, which bind needs. Attaching, when requested, is done by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_fcm, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFcmBinding bind(@NonNull View rootView) {
    // Records which id is being checked so that the error after the block can name the exact view
    // that failed.
    int id;
    // Any break from this label skips the constructor call and lands on the throw. Falling off the
    // end of the block is not possible because it ends in a return.
    missingId: {
      id = R.id.ans_IVM;
      // A null from findChildViewById means no descendant of rootView carries this id, and binding
      // stops at the first such gap.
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

      id = R.id.fv_e;
      TextInputLayout fvE = ViewBindings.findChildViewById(rootView, id);
      if (fvE == null) {
        break missingId;
      }

      id = R.id.fv_I;
      PrefixSuffixEditText fvI = ViewBindings.findChildViewById(rootView, id);
      if (fvI == null) {
        break missingId;
      }

      id = R.id.fv_m;
      AppCompatImageView fvM = ViewBindings.findChildViewById(rootView, id);
      if (fvM == null) {
        break missingId;
      }

      // The ids iV_i and iv_e/iv_m differ from each other only in letter case, and each lookup
      // uses its exact resource id. A change to either spelling in the layout must be matched
      // here, or bind will fail.
      id = R.id.iV_i;
      PrefixSuffixEditText iVI = ViewBindings.findChildViewById(rootView, id);
      if (iVI == null) {
        break missingId;
      }

      id = R.id.iv_e;
      TextInputLayout ivE = ViewBindings.findChildViewById(rootView, id);
      if (ivE == null) {
        break missingId;
      }

      id = R.id.iv_m;
      AppCompatImageView ivM = ViewBindings.findChildViewById(rootView, id);
      if (ivM == null) {
        break missingId;
      }

      id = R.id.m_e;
      TextInputLayout mE = ViewBindings.findChildViewById(rootView, id);
      if (mE == null) {
        break missingId;
      }

      id = R.id.m_i;
      PrefixSuffixEditText mI = ViewBindings.findChildViewById(rootView, id);
      if (mI == null) {
        break missingId;
      }

      id = R.id.m_m;
      AppCompatImageView mM = ViewBindings.findChildViewById(rootView, id);
      if (mM == null) {
        break missingId;
      }

      id = R.id.time_disexplain;
      AppCompatImageView timeDisexplain = ViewBindings.findChildViewById(rootView, id);
      if (timeDisexplain == null) {
        break missingId;
      }

      id = R.id.time_e;
      TextInputLayout timeE = ViewBindings.findChildViewById(rootView, id);
      if (timeE == null) {
        break missingId;
      }

      id = R.id.time_I;
      PrefixSuffixEditText timeI = ViewBindings.findChildViewById(rootView, id);
      if (timeI == null) {
        break missingId;
      }

      // This is reached only after all 22 lookups returned non-null. The FrameLayout cast is the
      // last check and throws ClassCastException for any other root type.
      return new FragmentFcmBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, fvE, fvI, fvM, iVI, ivE, ivM, mE, mI,
          mM, timeDisexplain, timeE, timeI);
    }
    // id still holds the failed lookup's value. For example, a missing time_I yields the prefix
    // text plus that id's full resource name, of the form package:id/time_I.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
