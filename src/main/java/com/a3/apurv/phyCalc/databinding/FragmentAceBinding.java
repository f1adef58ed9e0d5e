/*
 * Gives typed, direct references to twenty-two views of the fragment_ace layout, so callers don't
 * repeat id lookups. An instance comes either from inflate, which inflates that layout and passes
 * the new tree to bind, or from bind on a tree the caller already has. bind searches the tree for
 * each id in a fixed order. It builds the binding only when every view is present, and otherwise
 * throws with the name of the first id it could not find. getRoot hands back the top FrameLayout
 * that contains them all.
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

/**
 * Every public field is final and is set once by the private constructor, and bind is the only
 * caller of that constructor, so any instance that exists holds all of its views.
 */
public final class FragmentAceBinding implements ViewBinding {
  /**
   * The top of the layout. bind casts the view it receives to FrameLayout, so a root of any other
   * type fails with ClassCastException before a binding is built.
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
   * Despite its name, this is the HorizontalScrollView with id chipGroup, not the ChipGroup
   * itself, which is chipGroup1.
   */
  @NonNull
  public final HorizontalScrollView chipGroup;

  /**
   * Bound from id chip_group. Its camel-case form would clash with the chipGroup field, so this
   * field carries a trailing 1.
   */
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

  @NonNull
  public final GraphView graph;

  /**
   * Bound from id iV_i, with a capital V, while ivE and ivM come from iv_e and iv_m; the three ids
   * differ only in case and must be kept exact in the layout.
   */
  @NonNull
  public final PrefixSuffixEditText iVI;

  @NonNull
  public final TextInputLayout ivE;

  @NonNull
  public final AppCompatImageView ivM;

  @NonNull
  public final TextInputLayout timeE;

  @NonNull
  public final PrefixSuffixEditText timeI;

  /**
   * Called only from bind, after every lookup has succeeded; it stores the references as given,
   * without checking them.
   */
  private FragmentAceBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
      @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
      @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull TextInputLayout distE,
      @NonNull PrefixSuffixEditText distI, @NonNull AppCompatImageView distM,
      @NonNull View divider2, @NonNull TextInputLayout fvE, @NonNull PrefixSuffixEditText fvI,
      @NonNull AppCompatImageView fvM, @NonNull GraphView graph, @NonNull PrefixSuffixEditText iVI,
      @NonNull TextInputLayout ivE, @NonNull AppCompatImageView ivM,
      @NonNull TextInputLayout timeE, @NonNull PrefixSuffixEditText timeI) {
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
    this.timeE = timeE;
    this.timeI = timeI;
  }

  /**
   * Returns the view given to bind; on the inflate paths, that is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentAceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params while attachToRoot stays false; attaching,
    // when asked for, is done separately just below.
    View root = inflater.inflate(R.layout.fragment_ace, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as a caller-supplied view, so a layout without one
    // of the ids throws here.
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView and returns the match or null. If a
   * matching view has a type other than the local's declared type, the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentAceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    // id is set before each lookup and never after a failed one, so a break leaves it naming the
    // absent view; reaching the return means all twenty-two were found.
    missingId: {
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

      id = R.id.calc_t;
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

      id = R.id.dist_e;
      TextInputLayout distE = ViewBindings.findChildViewById(rootView, id);
      if (distE == null) {
        break missingId;
      }

      id = R.id.dist_I;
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

      return new FragmentAceBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border, calcIVM,
          calcT, chipGroup, chipGroup1, clearIVM, distE, distI, distM, divider2, fvE, fvI, fvM,
          graph, iVI, ivE, ivM, timeE, timeI);
    }
    // getResourceName returns the full package:type/entry name, so a missing graph view gives a
    // name ending in id/graph and points to the exact element.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller never gets a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
