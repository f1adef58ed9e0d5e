/*
 * Binds the views of the fragment_ivm layout, including a GraphView, to typed final fields.
 * inflate builds the tree and passes its root to bind, and bind may also be called directly on a
 * tree built elsewhere. bind checks the views one by one in field declaration order and calls the
 * private constructor only after all are found. A missing view stops binding with a
 * NullPointerException holding its resource name. The ace, dist and fv groups each hold a
 * TextInputLayout, a PrefixSuffixEditText and an AppCompatImageView, and the time group has only
 * the first two.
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

public final class FragmentIvmBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; a non-FrameLayout root makes bind throw
   * ClassCastException.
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
   * This is the HorizontalScrollView under ID chipGroup; chipGroup1 is the ChipGroup under
   * chip_group.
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
   * Named fVI with a capital V, unlike fvE and fvM; the fields are declared in this order and bind
   * looks them up in the same order.
   */
  @NonNull
  public final PrefixSuffixEditText fVI;

  @NonNull
  public final TextInputLayout fvE;

  @NonNull
  public final AppCompatImageView fvM;

  /**
   * The GraphView under R.id.graph; nothing else in this binding touches it.
   */
  @NonNull
  public final GraphView graph;

  /**
   * The time pair has no image view field, unlike the ace, dist and fv groups.
   */
  @NonNull
  public final TextInputLayout timeE;

  @NonNull
  public final PrefixSuffixEditText timeI;

  /**
   * Reachable only from bind, after every view has been found; it stores references and performs
   * no checks.
   */
  private FragmentIvmBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout aceE,
      @NonNull PrefixSuffixEditText aceI, @NonNull AppCompatImageView aceM,
      @NonNull MaterialButton ansIVM, @NonNull TextView ansT, @NonNull TextView ansTExp,
      @NonNull RelativeLayout border, @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
      @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
      @NonNull MaterialButton clearIVM, @NonNull TextInputLayout distE,
      @NonNull PrefixSuffixEditText distI, @NonNull AppCompatImageView distM,
      @NonNull View divider2, @NonNull PrefixSuffixEditText fVI,
      @NonNull TextInputLayout fvE,
      @NonNull AppCompatImageView fvM, @NonNull GraphView graph,
      @NonNull TextInputLayout timeE, @NonNull PrefixSuffixEditText timeI) {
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
    this.fVI = fVI;
    this.fvE = fvE;
    this.fvM = fvM;
    this.graph = graph;
    this.timeE = timeE;
    this.timeI = timeI;
  }

  /**
   * Returns the FrameLayout root, which a fragment would give back as its view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a parentless inflate: the root is not attached and has no container to derive
   * LayoutParams from.
   */
  @NonNull
  public static FragmentIvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, the tree bind must search;
    // parent, when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ivm, parent, false);
    // Attaching happens here instead of during inflation; true with a null parent reaches addView
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens on every inflate, so a layout without one of the expected IDs throws
    // before a binding is returned.
    return bind(root);
  }

  @NonNull
  public static FragmentIvmBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // On any failed lookup control leaves this block by break and falls to the error path; id
    // keeps the ID that failed.
    missingId: {
      // The aceE lookup uses a literal integer ID; getResourceName resolves it on failure just
      // like an R.id constant.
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

      id = R.id.ace_m;
      AppCompatImageView aceM = ViewBindings.findChildViewById(rootView, id);
      if (aceM == null) {
        break missingId;
      }

      // A view found under this ID but of another class is not treated as missing: the inferred
      // cast throws ClassCastException.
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

      // Uses calc_t, the same ID as in the Ifm binding, and differs from the Hpw binding's calcT.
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

      // Example: if the fVI view is missing, the lookups up to divider2 succeed, id holds this
      // literal at the break, and the message names it, so fvE is never checked.
      id = 2131296528;
      PrefixSuffixEditText fVI = ViewBindings.findChildViewById(rootView, id);
      if (fVI == null) {
        break missingId;
      }

      // Looked up after fVI, so if both are absent the reported ID is fVI's.
      id = 2131296554;
      TextInputLayout fvE = ViewBindings.findChildViewById(rootView, id);
      if (fvE == null) {
        break missingId;
      }

      id = R.id.fv_m;
      AppCompatImageView fvM = ViewBindings.findChildViewById(rootView, id);
      if (fvM == null) {
        break missingId;
      }

      // The found view must be a GraphView; the layout can't swap in a different view class under
      // this ID.
      id = R.id.graph;
      GraphView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = 2131296885;
      TextInputLayout timeE = ViewBindings.findChildViewById(rootView, id);
      if (timeE == null) {
        break missingId;
      }

      // Last lookup; once it passes, all twenty-two views are known to be present.
      id = 2131296883;
      PrefixSuffixEditText timeI = ViewBindings.findChildViewById(rootView, id);
      if (timeI == null) {
        break missingId;
      }

      // Hands all twenty-two views to the constructor in parameter order; the cast of rootView is
      // the only check left that can still fail.
      return new FragmentIvmBinding((FrameLayout) rootView, aceE,
          aceI, aceM, ansIVM, ansT, ansTExp, border, calcIVM, calcT,
          chipGroup, chipGroup1, clearIVM, distE, distI, distM,
          divider2, fVI, fvE, fvM, graph,
          timeE, timeI);
    }
    // Runs only after a break, so id is the failing ID; getResourceName throws
    // Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a mismatch between layout and binding as a NullPointerException that names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
