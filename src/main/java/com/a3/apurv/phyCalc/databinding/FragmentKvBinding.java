/*
 * Binds the views of the fragment_kv layout to typed final fields so callers can reach them
 * without repeated id lookups. Either inflate method inflates that layout and passes the root to
 * bind, which looks up sixteen child views by id in a fixed order. The lookups stop at the first
 * absent view, and an exception names that view's id. An instance is built only when every lookup
 * succeeds, so each field is set once and never null. The object holds no other state, and each
 * call to inflate or bind returns a new one.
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

public final class FragmentKvBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to FrameLayout, so a layout whose top element is
   * another type fails there with a ClassCastException.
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
   * This field is the HorizontalScrollView with id chipGroup; the ChipGroup itself is chipGroup1,
   * found by id chip_group.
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
  public final TextInputLayout keE;

  @NonNull
  public final PrefixSuffixEditText keI;

  @NonNull
  public final AppCompatImageView keM;

  @NonNull
  public final TextInputLayout mE;

  @NonNull
  public final PrefixSuffixEditText mI;

  @NonNull
  public final AppCompatImageView mM;

  /**
   * The constructor is private, so instances come only from bind, which checks each view before
   * passing it in.
   */
  private FragmentKvBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2, @NonNull TextInputLayout keE,
      @NonNull PrefixSuffixEditText keI, @NonNull AppCompatImageView keM,
      @NonNull TextInputLayout mE, @NonNull PrefixSuffixEditText mI,
      @NonNull AppCompatImageView mM) {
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
    this.keE = keE;
    this.keI = keI;
    this.keM = keM;
    this.mE = mE;
    this.mI = mI;
    this.mM = mM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the inflated root rather than the
    // parent. A non-null parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_kv, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step stores its id before the lookup. For example, if ans_IVM is found but ans_t is
    // not, id still holds R.id.ans_t when the block is left.
    missingId: {
      id = R.id.ans_IVM;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. The result takes the declared type, so a view of another class with this id fails with
      // a ClassCastException.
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

      id = R.id.ke_e;
      TextInputLayout keE = ViewBindings.findChildViewById(rootView, id);
      if (keE == null) {
        break missingId;
      }

      id = R.id.ke_i;
      PrefixSuffixEditText keI = ViewBindings.findChildViewById(rootView, id);
      if (keI == null) {
        break missingId;
      }

      id = R.id.ke_m;
      AppCompatImageView keM = ViewBindings.findChildViewById(rootView, id);
      if (keM == null) {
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

      // This line is reached only after all sixteen lookups succeed. The cast assumes the layout's
      // root element is a FrameLayout.
      return new FragmentKvBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, keE, keI, keM, mE, mI, mM);
    }
    // Turns the stored numeric id into its resource name so the message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a binding with a null field,
    // so callers can rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
