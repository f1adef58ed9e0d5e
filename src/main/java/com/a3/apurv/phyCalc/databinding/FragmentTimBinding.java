/*
 * Gives typed access to the views of the fragment_tim layout, including a GraphView and four
 * groups of input views. inflate inflates the layout and hands its root to bind. bind checks
 * twenty-three child IDs one after another and builds an instance only when none is missing, so
 * every public field is guaranteed non-null. If any view is absent, bind throws a
 * NullPointerException naming the first absent ID instead of returning.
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
import com.jjoe64.graphview.GraphView;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

public final class FragmentTimBinding implements ViewBinding {
  /**
   * Root view of fragment_tim. Because bind casts to FrameLayout, the layout's outermost element
   * has to be a FrameLayout.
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
   * This HorizontalScrollView comes from ID chipGroup. The ChipGroup is the separate field
   * chipGroup1, here looked up under ID chipGroup1.
   */
  @NonNull
  public final HorizontalScrollView chipGroup;

  @NonNull
  public final ChipGroup chipGroup1;

  @NonNull
  public final MaterialButton clearIVM;

  @NonNull
  public final TextInputLayout distE;

  @NonNull
  public final PrefixSuffixEditText distI;

  @NonNull
  public final AppCompatImageView distM;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputLayout fvE;

  @NonNull
  public final PrefixSuffixEditText fvI;

  @NonNull
  public final AppCompatImageView fvM;

  /**
   * Chart view from the GraphView library. Like every other field, it is required, so the layout
   * must contain a view with ID graph.
   */
  @NonNull
  public final GraphView graph;

  /**
   * This field comes from ID iV_i, while ivE and ivM come from iv_e and iv_m. The IDs differ in
   * letter case, and bind looks each one up exactly as spelled.
   */
  @NonNull
  public final PrefixSuffixEditText iVI;

  @NonNull
  public final TextInputLayout ivE;

  @NonNull
  public final AppCompatImageView ivM;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentTimBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout aceE,
      @NonNull PrefixSuffixEditText aceI, @NonNull AppCompatImageView aceM,
      @NonNull MaterialButton ansIVM, @NonNull TextView ansT, @NonNull TextView ansTExp,
      @NonNull RelativeLayout border, @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull TextInputLayout distE,
      @NonNull PrefixSuffixEditText distI, @NonNull AppCompatImageView distM,
      @NonNull View divider2, @NonNull TextInputLayout fvE, @NonNull PrefixSuffixEditText fvI,
      @NonNull AppCompatImageView fvM, @NonNull GraphView graph,
      @NonNull PrefixSuffixEditText iVI, @NonNull TextInputLayout ivE,
      @NonNull AppCompatImageView ivM) {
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
    this.distE = distE;
    this.distI = distI;
    this.distM = distM;
    this.divider2 = divider2;
    this.fvE = fvE;
    this.fvI = fvI;
    this.fvM = fvM;
    this.graph = graph;
    this.iVI = iVI;
    this.ivE = ivE;
    this.ivM = ivM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. The inflater still uses the parent to create
    // layout params, but the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_tim, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers must pass a
    // parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves this labeled block and falls through to the exception.
    // Since id is updated before each lookup, it then holds the ID that could not be found.
    missingId: {
      id = R.id.ace_e;
      // The search covers the descendants of rootView, not rootView itself. A null result means no
      // descendant carries the ID.
      TextInputLayout aceE = ViewBindings.findChildViewById(rootView, id);
      if (aceE == null) {
        break missingId;
      }

      id = R.id.ace_i;
      PrefixSuffixEditText aceI = ViewBindings.findChildViewById(rootView, id);
      if (aceI == null) {
        break missingId;
      }

      id = R.id.ace_m;
      AppCompatImageView aceM = ViewBindings.findChildViewById(rootView, id);
      if (aceM == null) {
        break missingId;
      }

      // This layout uses the IDs ansIVM, ansT, ansT_exp, calcIVM, chipGroup1 and clearIVM.
      // FragmentSvBinding and FragmentWBinding use ans_IVM, ans_t, ans_t_exp, calc_IVM, chip_group
      // and clear_IVM, so fields with the same names map to different resource IDs here.
      id = R.id.ansIVM;
      MaterialButton ansIVM = ViewBindings.findChildViewById(rootView, id);
      if (ansIVM == null) {
        break missingId;
      }

      id = R.id.ansT;
      TextView ansT = ViewBindings.findChildViewById(rootView, id);
      if (ansT == null) {
        break missingId;
      }

      id = R.id.ansT_exp;
      TextView ansTExp = ViewBindings.findChildViewById(rootView, id);
      if (ansTExp == null) {
        break missingId;
      }

      id = R.id.border;
      RelativeLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.calcIVM;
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

      id = R.id.chipGroup1;
      ChipGroup chipGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup1 == null) {
        break missingId;
      }

      id = R.id.clearIVM;
      MaterialButton clearIVM = ViewBindings.findChildViewById(rootView, id);
      if (clearIVM == null) {
        break missingId;
      }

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

      id = R.id.fv_i;
      PrefixSuffixEditText fvI = ViewBindings.findChildViewById(rootView, id);
      if (fvI == null) {
        break missingId;
      }

      id = R.id.fv_m;
      AppCompatImageView fvM = ViewBindings.findChildViewById(rootView, id);
      if (fvM == null) {
        break missingId;
      }

      id = R.id.graph;
      GraphView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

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

      // Reached only when all twenty-three lookups returned a view.
      return new FragmentTimBinding((FrameLayout) rootView, aceE, aceI, aceM, ansIVM, ansT,
          ansTExp, border, calcIVM, calcT, chipGroup, chipGroup1, clearIVM, distE, distI, distM,
          divider2, fvE, fvI, fvM, graph, iVI, ivE, ivM);
    }
    // getResourceName gives the full name of the failing ID. For example, if ace_e is found but
    // ace_i is absent, id still equals R.id.ace_i when the break fires, so the message ends with
    // id/ace_i.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
