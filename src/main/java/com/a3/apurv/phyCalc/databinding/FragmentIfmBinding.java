/*
 * Binds the views of the fragment_ifm layout, including a GraphView, to typed final fields.
 * inflate builds the tree from the layout and passes its root to bind; bind can also be called
 * alone on an existing tree. bind resolves each view in field declaration order and builds the
 * binding only when every one is found. Otherwise the first missing ID ends the process with a
 * NullPointerException carrying its resource name. The ace, dist and iv groups each have a
 * TextInputLayout, a PrefixSuffixEditText and an AppCompatImageView, while the time group has no
 * image view.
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

public final class FragmentIfmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to FrameLayout there.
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
   * Holds the HorizontalScrollView registered as chipGroup; the ChipGroup sits in chipGroup1 under
   * the chip_group ID.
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

  /**
   * The GraphView found under R.id.graph; this binding holds only the reference.
   */
  @NonNull
  public final GraphView graph;

  @NonNull
  public final TextInputLayout ivE;

  @NonNull
  public final PrefixSuffixEditText ivI;

  @NonNull
  public final AppCompatImageView ivM;

  /**
   * No AppCompatImageView field accompanies the time pair, unlike the ace, dist and iv groups.
   */
  @NonNull
  public final TextInputLayout timeE;

  @NonNull
  public final PrefixSuffixEditText timeI;

  /**
   * Only bind calls this, after proving all twenty-two views non-null; nothing is validated again
   * here.
   */
  private FragmentIfmBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout aceE,
      @NonNull PrefixSuffixEditText aceI, @NonNull AppCompatImageView aceM,
      @NonNull MaterialButton ansIVM, @NonNull TextView ansT, @NonNull TextView ansTExp,
      @NonNull RelativeLayout border, @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull TextInputLayout distE,
      @NonNull PrefixSuffixEditText distI, @NonNull AppCompatImageView distM,
      @NonNull View divider2, @NonNull GraphView graph,
      @NonNull TextInputLayout ivE,
      @NonNull PrefixSuffixEditText ivI,
      @NonNull AppCompatImageView ivM, @NonNull TextInputLayout timeE,
      @NonNull PrefixSuffixEditText timeI) {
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
    this.graph = graph;
    this.ivE = ivE;
    this.ivI = ivI;
    this.ivM = ivM;
    this.timeE = timeE;
    this.timeI = timeI;
  }

  /**
   * Gives callers the FrameLayout root so it can be returned from a fragment or attached
   * elsewhere.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root that is neither attached nor given container-derived LayoutParams.
   */
  @NonNull
  public static FragmentIfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new root itself; with true
    // it would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_ifm, parent, false);
    // Manual attach replaces attachToRoot; this branch dereferences parent, so it must be non-null
    // when true is passed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout lacking any expected ID fails here
    // before the caller sees a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentIfmBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Breaking out of this block skips the constructor; id was declared outside it so the error
    // path can still read the ID that failed.
    missingId: {
      // The aceE lookup uses a literal integer ID; the error path names it through getResourceName
      // like any R.id constant.
      id = 2131296333;
      TextInputLayout aceE = ViewBindings.findChildViewById(rootView, id);
      if (aceE == null) {
        break missingId;
      }

      id = 2131296332;
      PrefixSuffixEditText aceI = ViewBindings.findChildViewById(rootView, id);
      if (aceI == null) {
        break missingId;
      }

      // Each findChildViewById result is cast to the variable's type, so a view with this ID but a
      // different class throws ClassCastException instead of breaking to the error path.
      id = R.id.ace_m;
      AppCompatImageView aceM = ViewBindings.findChildViewById(rootView, id);
      if (aceM == null) {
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

      // This layout uses calc_t for calcT, unlike the Hpw binding, which uses calcT.
      id = R.id.calc_t;
      TextView calcT = ViewBindings.findChildViewById(rootView, id);
      if (calcT == null) {
        break missingId;
      }

      // Lookups follow declaration order, so with several views missing, chipGroup is reported
      // before chip_group or any later ID.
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

      id = 2131296492;
      TextInputLayout distE = ViewBindings.findChildViewById(rootView, id);
      if (distE == null) {
        break missingId;
      }

      id = 2131296491;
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

      // A GraphView from the GraphView library must exist under this ID; a plain View here would
      // fail the cast.
      id = R.id.graph;
      GraphView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = 2131296597;
      TextInputLayout ivE = ViewBindings.findChildViewById(rootView, id);
      if (ivE == null) {
        break missingId;
      }

      id = 2131296598;
      PrefixSuffixEditText ivI = ViewBindings.findChildViewById(rootView, id);
      if (ivI == null) {
        break missingId;
      }

      id = R.id.iv_m;
      AppCompatImageView ivM = ViewBindings.findChildViewById(rootView, id);
      if (ivM == null) {
        break missingId;
      }

      // Example: if only the timeE view is absent, every earlier lookup succeeds, id holds this
      // literal when the break runs, and the message names that resource.
      id = 2131296885;
      TextInputLayout timeE = ViewBindings.findChildViewById(rootView, id);
      if (timeE == null) {
        break missingId;
      }

      id = 2131296883;
      PrefixSuffixEditText timeI = ViewBindings.findChildViewById(rootView, id);
      if (timeI == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast of rootView can still throw
      // if the layout root is not a FrameLayout.
      return new FragmentIfmBinding((FrameLayout) rootView, aceE,
          aceI, aceM, ansIVM, ansT, ansTExp, border, calcIVM, calcT,
          chipGroup, chipGroup1, clearIVM, distE, distI, distM,
          divider2, graph, ivE, ivI, ivM,
          timeE, timeI);
    }
    // Runs only after a break, so id is always the failing lookup's ID; getResourceName throws
    // Resources.NotFoundException for an ID absent from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a dedicated exception type when the layout
    // and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
