/*
 * Binds the views of the fragment_ga layout to typed fields, so callers reach each widget without
 * repeated id lookups. Callers either inflate the layout through one of the inflate methods, which
 * both end in bind, or pass an already inflated root to bind directly. bind looks up twenty-two
 * child views by id in a fixed order, throws as soon as one is absent, and otherwise hands them
 * all to the private constructor. The resulting object holds only these references, and none of
 * its fields change after construction.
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

import com.a3.apurv.phyCalc.MathJaxWebView;
import com.a3.apurv.phyCalc.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

/**
 * Instances exist only through bind, so every field of any FragmentGaBinding is a view found under
 * the same root.
 */
public final class FragmentGaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is read as the FrameLayout type that
   * bind casts it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView RmM;

  @NonNull
  public final MaterialButton ansIVM;

  @NonNull
  public final TextView ansT;

  @NonNull
  public final RelativeLayout border;

  @NonNull
  public final MaterialButton calcIVM;

  @NonNull
  public final TextView calcT;

  /**
   * chipGroup is the HorizontalScrollView with id chipGroup, while chipGroup1 is the ChipGroup
   * with id chip_group, so tell them apart by type and id rather than by name.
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
  public final TextInputLayout mE;

  @NonNull
  public final PrefixSuffixEditText mI;

  @NonNull
  public final AppCompatImageView mM;

  @NonNull
  public final TextInputLayout mRE;

  @NonNull
  public final PrefixSuffixEditText mRI;

  @NonNull
  public final TextInputLayout rRE;

  @NonNull
  public final PrefixSuffixEditText rRI;

  @NonNull
  public final TextInputLayout rmE;

  @NonNull
  public final PrefixSuffixEditText rmI;

  @NonNull
  public final TextView rx10;

  @NonNull
  public final MathJaxWebView webView;

  @NonNull
  public final TextView x10;

  /**
   * Private so that bind is the only way in. Many parameters share a type, so this parameter order
   * must match the argument order in bind, or views land in the wrong fields without any error.
   */
  private FragmentGaBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView RmM,
      @NonNull MaterialButton ansIVM, @NonNull TextView ansT, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2, @NonNull TextInputLayout mE,
      @NonNull PrefixSuffixEditText mI, @NonNull AppCompatImageView mM,
      @NonNull TextInputLayout mRE, @NonNull PrefixSuffixEditText mRI,
      @NonNull TextInputLayout rRE, @NonNull PrefixSuffixEditText rRI,
      @NonNull TextInputLayout rmE, @NonNull PrefixSuffixEditText rmI, @NonNull TextView rx10,
      @NonNull MathJaxWebView webView, @NonNull TextView x10) {
    this.rootView = rootView;
    this.RmM = RmM;
    this.ansIVM = ansIVM;
    this.ansT = ansT;
    this.border = border;
    this.calcIVM = calcIVM;
    this.calcT = calcT;
    this.chipGroup = chipGroup;
    this.chipGroup1 = chipGroup1;
    this.clearIVM = clearIVM;
    this.divider2 = divider2;
    this.mE = mE;
    this.mI = mI;
    this.mM = mM;
    this.mRE = mRE;
    this.mRI = mRI;
    this.rRE = rRE;
    this.rRI = rRI;
    this.rmE = rmE;
    this.rmI = rmI;
    this.rx10 = rx10;
    this.webView = webView;
    this.x10 = x10;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static FragmentGaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never lets the inflater attach, so the parent can still shape layout
    // params while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_ga, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are searched below root itself, so binding gives the same result whether or not root
    // was attached.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the end throws ClassCastException even after
   * every lookup succeeds.
   */
  @NonNull
  public static FragmentGaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block, skipping the return and reaching the throw with id
    // still holding the failed lookup. For example, if Rm_m is found but ans_IVM is absent, id
    // becomes R.id.ans_IVM, the lookup returns null, and the exception names that id.
    missingId: {
      id = R.id.Rm_m;
      // findChildViewById is generic, so this assignment casts the found view. A view with this id
      // but of another type throws ClassCastException instead of causing a null break.
      AppCompatImageView RmM = ViewBindings.findChildViewById(rootView, id);
      if (RmM == null) {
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

      id = R.id.mR_e;
      TextInputLayout mRE = ViewBindings.findChildViewById(rootView, id);
      if (mRE == null) {
        break missingId;
      }

      id = R.id.mR_i;
      PrefixSuffixEditText mRI = ViewBindings.findChildViewById(rootView, id);
      if (mRI == null) {
        break missingId;
      }

      id = R.id.rR_e;
      TextInputLayout rRE = ViewBindings.findChildViewById(rootView, id);
      if (rRE == null) {
        break missingId;
      }

      id = R.id.rR_i;
      PrefixSuffixEditText rRI = ViewBindings.findChildViewById(rootView, id);
      if (rRI == null) {
        break missingId;
      }

      id = R.id.rm_e;
      TextInputLayout rmE = ViewBindings.findChildViewById(rootView, id);
      if (rmE == null) {
        break missingId;
      }

      id = R.id.rm_i;
      PrefixSuffixEditText rmI = ViewBindings.findChildViewById(rootView, id);
      if (rmI == null) {
        break missingId;
      }

      id = R.id.rx10;
      TextView rx10 = ViewBindings.findChildViewById(rootView, id);
      if (rx10 == null) {
        break missingId;
      }

      id = R.id.webView;
      MathJaxWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.x10;
      TextView x10 = ViewBindings.findChildViewById(rootView, id);
      if (x10 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views, so every constructor argument is
      // non-null.
      return new FragmentGaBinding((FrameLayout) rootView, RmM, ansIVM, ansT, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, mE, mI, mM, mRE, mRI, rRE, rRI, rmE,
          rmI, rx10, webView, x10);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not catch it; a layout that lacks any bound id fails
    // here at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
