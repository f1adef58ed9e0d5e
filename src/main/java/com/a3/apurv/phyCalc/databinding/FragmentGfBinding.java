/*
 * Binds the views of the fragment_gf layout to typed fields, so callers reach each widget without
 * repeated id lookups. Both inflate methods inflate the layout and then call bind, which callers
 * can also use on a tree they inflated themselves. bind finds twenty-eight child views by id in a
 * fixed order, throws naming the first one missing, and otherwise builds the binding through the
 * private constructor. The result holds only references fixed at construction and adds no
 * behaviour to the views.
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
 * Only bind creates instances, so a caller holding one can rely on all twenty-eight view fields
 * being non-null.
 */
public final class FragmentGfBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the inflated root to that type before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final HorizontalScrollView chipGroup;

  /**
   * Not interchangeable with chipGroup: this field is the ChipGroup with id chip_group, while
   * chipGroup is the HorizontalScrollView with id chipGroup.
   */
  @NonNull
  public final ChipGroup chipGroup1;

  @NonNull
  public final MaterialButton clearIVM;

  /**
   * The dist, mA and mB groups share one shape: a TextInputLayout and a PrefixSuffixEditText, then
   * an AppCompatImageView, then a second TextInputLayout and PrefixSuffixEditText whose ids add a
   * P.
   */
  @NonNull
  public final TextInputLayout distE;

  @NonNull
  public final PrefixSuffixEditText distI;

  @NonNull
  public final AppCompatImageView distM;

  @NonNull
  public final TextInputLayout distPE;

  @NonNull
  public final PrefixSuffixEditText distPI;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputLayout mAE;

  @NonNull
  public final PrefixSuffixEditText mAI;

  @NonNull
  public final AppCompatImageView mAM;

  @NonNull
  public final TextInputLayout mAPE;

  @NonNull
  public final PrefixSuffixEditText mAPI;

  @NonNull
  public final TextInputLayout mBE;

  @NonNull
  public final PrefixSuffixEditText mBI;

  @NonNull
  public final AppCompatImageView mBM;

  @NonNull
  public final TextInputLayout mBPE;

  @NonNull
  public final PrefixSuffixEditText mBPI;

  @NonNull
  public final MathJaxWebView webView;

  /**
   * x10, x10B and x10dist are three separate TextViews bound to the ids x10, x10B and x10dist.
   */
  @NonNull
  public final TextView x10;

  @NonNull
  public final TextView x10B;

  @NonNull
  public final TextView x10dist;

  /**
   * Private so that only bind can supply the views. Many neighbouring parameters share a type, so
   * a reordering here that is not mirrored in bind would still compile but put views into the
   * wrong fields.
   */
  private FragmentGfBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull RelativeLayout border, @NonNull MaterialButton calcIVM,
      @NonNull TextView calcT, @NonNull HorizontalScrollView chipGroup,
      @NonNull ChipGroup chipGroup1, @NonNull MaterialButton clearIVM,
      @NonNull TextInputLayout distE, @NonNull PrefixSuffixEditText distI,
      @NonNull AppCompatImageView distM, @NonNull TextInputLayout distPE,
      @NonNull PrefixSuffixEditText distPI, @NonNull View divider2, @NonNull TextInputLayout mAE,
      @NonNull PrefixSuffixEditText mAI, @NonNull AppCompatImageView mAM,
      @NonNull TextInputLayout mAPE, @NonNull PrefixSuffixEditText mAPI, @NonNull TextInputLayout mBE,
      @NonNull PrefixSuffixEditText mBI, @NonNull AppCompatImageView mBM,
      @NonNull TextInputLayout mBPE, @NonNull PrefixSuffixEditText mBPI,
      @NonNull MathJaxWebView webView, @NonNull TextView x10, @NonNull TextView x10B,
      @NonNull TextView x10dist) {
    // Each argument is stored once and never reassigned, since every field is final.
    this.rootView = rootView;
    this.ansIVM = ansIVM;
    this.ansT = ansT;
    this.border = border;
    this.calcIVM = calcIVM;
    this.calcT = calcT;
    this.chipGroup = chipGroup;
    this.chipGroup1 = chipGroup1;
    this.clearIVM = clearIVM;
    this.distE = distE;
    this.distI = distI;
    this.distM = distM;
    this.distPE = distPE;
    this.distPI = distPI;
    this.divider2 = divider2;
    this.mAE = mAE;
    this.mAI = mAI;
    this.mAM = mAM;
    this.mAPE = mAPE;
    this.mAPI = mAPI;
    this.mBE = mBE;
    this.mBI = mBI;
    this.mBM = mBM;
    this.mBPE = mBPE;
    this.mBPI = mBPI;
    this.webView = webView;
    this.x10 = x10;
    this.x10B = x10B;
    this.x10dist = x10dist;
  }

  /**
   * Overrides ViewBinding's View return type with FrameLayout, which matches the cast made in
   * bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentGfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only helps build layout params and the
    // attach decision stays with the check below.
    View root = inflater.inflate(R.layout.fragment_gf, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups search below root, so whether root was just added to parent does not change what
    // is found.
    return bind(root);
  }

  /**
   * Takes an already inflated fragment_gf tree. A root that is not a FrameLayout passes all
   * lookups but then fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentGfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the throw, and id still holds the failed
    // lookup. For example, if every view up to clear_IVM is found but dist_e is not, id is
    // R.id.dist_e when the break happens, and the message names that id.
    missingId: {
      id = R.id.ans_IVM;
      // findChildViewById is generic, so the assignment casts the result. A view under this id of
      // a different type throws ClassCastException rather than breaking out as missing.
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

      // A later lookup runs only if every earlier one succeeded, so when several views are absent,
      // only the first in this order is reported.
      id = R.id.dist_e;
      TextInputLayout distE = ViewBindings.findChildViewById(rootView, id);
      if (distE == null) {
        break missingId;
      }

      id = R.id.dist_i;
      PrefixSuffixEditText distI = ViewBindings.findChildViewById(rootView, id);
      if (distI == null) {
        break missingId;
      }

      id = R.id.dist_m;
      AppCompatImageView distM = ViewBindings.findChildViewById(rootView, id);
      if (distM == null) {
        break missingId;
      }

      id = R.id.distP_e;
      TextInputLayout distPE = ViewBindings.findChildViewById(rootView, id);
      if (distPE == null) {
        break missingId;
      }

      id = R.id.distP_i;
      PrefixSuffixEditText distPI = ViewBindings.findChildViewById(rootView, id);
      if (distPI == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.mA_e;
      TextInputLayout mAE = ViewBindings.findChildViewById(rootView, id);
      if (mAE == null) {
        break missingId;
      }

      id = R.id.mA_i;
      PrefixSuffixEditText mAI = ViewBindings.findChildViewById(rootView, id);
      if (mAI == null) {
        break missingId;
      }

      id = R.id.mA_m;
      AppCompatImageView mAM = ViewBindings.findChildViewById(rootView, id);
      if (mAM == null) {
        break missingId;
      }

      id = R.id.mAP_e;
      TextInputLayout mAPE = ViewBindings.findChildViewById(rootView, id);
      if (mAPE == null) {
        break missingId;
      }

      id = R.id.mAP_i;
      PrefixSuffixEditText mAPI = ViewBindings.findChildViewById(rootView, id);
      if (mAPI == null) {
        break missingId;
      }

      id = R.id.mB_e;
      TextInputLayout mBE = ViewBindings.findChildViewById(rootView, id);
      if (mBE == null) {
        break missingId;
      }

      id = R.id.mB_i;
      PrefixSuffixEditText mBI = ViewBindings.findChildViewById(rootView, id);
      if (mBI == null) {
        break missingId;
      }

      id = R.id.mB_m;
      AppCompatImageView mBM = ViewBindings.findChildViewById(rootView, id);
      if (mBM == null) {
        break missingId;
      }

      id = R.id.mBP_e;
      TextInputLayout mBPE = ViewBindings.findChildViewById(rootView, id);
      if (mBPE == null) {
        break missingId;
      }

      id = R.id.mBP_i;
      PrefixSuffixEditText mBPI = ViewBindings.findChildViewById(rootView, id);
      if (mBPI == null) {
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

      id = R.id.x10B;
      TextView x10B = ViewBindings.findChildViewById(rootView, id);
      if (x10B == null) {
        break missingId;
      }

      id = R.id.x10dist;
      TextView x10dist = ViewBindings.findChildViewById(rootView, id);
      if (x10dist == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups found a view, so the constructor receives no
      // null.
      return new FragmentGfBinding((FrameLayout) rootView, ansIVM, ansT, border, calcIVM, calcT,
          chipGroup, chipGroup1, clearIVM, distE, distI, distM, distPE, distPI, divider2, mAE, mAI,
          mAM, mAPE, mAPI, mBE, mBI, mBM, mBPE, mBPI, webView, x10, x10B, x10dist);
    }
    // Converts the numeric id into its resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that does not match these ids fails when binding instead
    // of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
