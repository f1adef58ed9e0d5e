/*
 * Binds the views of the fragment_hpw layout to typed final fields so callers reach each widget
 * without further lookups. A caller gets an instance through inflate, which builds the view tree
 * and hands its root to bind, or calls bind directly on a tree it already has. bind looks up each
 * required child by ID in declaration order and reaches the private constructor only when all are
 * present. The first absent view aborts binding with a NullPointerException naming that ID.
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
 * Every public field is assigned once in the constructor and is non-null by construction, since
 * bind builds no instance while any lookup has failed.
 */
public final class FragmentHpwBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts it to FrameLayout, so a root of
   * another type fails with ClassCastException.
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
   * This field holds a HorizontalScrollView found under ID chipGroup; the ChipGroup itself is
   * chipGroup1, found under chip_group.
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
  public final TextInputLayout mE;

  @NonNull
  public final PrefixSuffixEditText mI;

  @NonNull
  public final AppCompatImageView mM;

  @NonNull
  public final TextInputLayout pE;

  @NonNull
  public final PrefixSuffixEditText pI;

  @NonNull
  public final AppCompatImageView pM;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body only copies references.
   */
  private FragmentHpwBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull View divider2,
      @NonNull TextInputLayout gE, @NonNull PrefixSuffixEditText gI,
      @NonNull AppCompatImageView gM, @NonNull TextInputLayout mE,
      @NonNull PrefixSuffixEditText mI, @NonNull AppCompatImageView mM,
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
    this.mE = mE;
    this.mI = mI;
    this.mM = mM;
    this.pE = pE;
    this.pI = pI;
    this.pM = pM;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout and returns the same object bind
   * received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is no container to derive LayoutParams for the root from, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentHpwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the inflated root rather than
    // the parent, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_hpw, parent, false);
    // Attaching is done by hand afterwards, so passing true requires a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpwBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself; the target type is
      // inferred from the variable, so a view of another class under this ID raises
      // ClassCastException rather than yielding null.
      id = R.id.ans_IVM;
      MaterialButton ansIVM = ViewBindings.findChildViewById(rootView, id);
      if (ansIVM == null) {
        break missingId;
      }

      // Example: if ans_t is absent, id equals R.id.ans_t when the break runs, and the message
      // names that resource.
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

      // Looked up under R.id.calcT, whereas the Ifm and Ivm bindings look up their calcT field
      // under R.id.calc_t.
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

      // Looked up by a literal integer ID rather than an R.id constant; on failure getResourceName
      // still resolves that integer for the message.
      id = 2131296556;
      TextInputLayout gE = ViewBindings.findChildViewById(rootView, id);
      if (gE == null) {
        break missingId;
      }

      id = 2131296557;
      PrefixSuffixEditText gI = ViewBindings.findChildViewById(rootView, id);
      if (gI == null) {
        break missingId;
      }

      id = R.id.g_m;
      AppCompatImageView gM = ViewBindings.findChildViewById(rootView, id);
      if (gM == null) {
        break missingId;
      }

      id = 2131296637;
      TextInputLayout mE = ViewBindings.findChildViewById(rootView, id);
      if (mE == null) {
        break missingId;
      }

      id = 2131296638;
      PrefixSuffixEditText mI = ViewBindings.findChildViewById(rootView, id);
      if (mI == null) {
        break missingId;
      }

      id = R.id.m_m;
      AppCompatImageView mM = ViewBindings.findChildViewById(rootView, id);
      if (mM == null) {
        break missingId;
      }

      id = 2131296727;
      TextInputLayout pE = ViewBindings.findChildViewById(rootView, id);
      if (pE == null) {
        break missingId;
      }

      id = 2131296728;
      PrefixSuffixEditText pI = ViewBindings.findChildViewById(rootView, id);
      if (pI == null) {
        break missingId;
      }

      id = R.id.p_m;
      AppCompatImageView pM = ViewBindings.findChildViewById(rootView, id);
      if (pM == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the arguments follow the constructor's
      // parameter order.
      return new FragmentHpwBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, divider2, gE, gI, gM,
          mE, mI, mM, pE, pI, pM);
    }
    // getResourceName returns the package:type/entry form of the ID and throws
    // Resources.NotFoundException if the ID is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
