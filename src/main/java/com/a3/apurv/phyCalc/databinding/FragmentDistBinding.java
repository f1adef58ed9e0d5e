/*
 * Offers typed, direct access to twenty-two views of the fragment_dist layout. Callers obtain an
 * instance through inflate, which inflates the layout and forwards the tree to bind, or by calling
 * bind on a tree they already hold. bind checks for every required id in the order the fields are
 * declared. It constructs the object only after all are found, and otherwise throws a
 * NullPointerException carrying the resource name of the first id that is absent. getRoot returns
 * the outer FrameLayout.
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
 * All view fields are public, final and non-null, and the constructor is private, so instances
 * come only out of bind once its checks pass. Callers read the views straight from the fields.
 */
public final class FragmentDistBinding implements ViewBinding {
    /**
     * The layout's top view, held privately and exposed through getRoot. bind casts its argument
     * to FrameLayout, so a root of another type throws ClassCastException there.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The first of three fields on the stem ace: ace_e gives a TextInputLayout, ace_I a
     * PrefixSuffixEditText and ace_m an AppCompatImageView. fv and iv follow the same three-type
     * pattern, and time has only the first two.
     */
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
     * A HorizontalScrollView bound from id chipGroup; the actual ChipGroup is the chipGroup1
     * field.
     */
    @NonNull
    public final HorizontalScrollView chipGroup;

    /**
     * Bound from id chip_group, whose camel-case form matches the chipGroup field, so this one
     * takes a trailing 1 to stay distinct.
     */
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
    public final GraphView graph;

    /**
     * Comes from id iV_i with an upper-case V, while ivE and ivM come from iv_e and iv_m; the ids
     * differ only in letter case.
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
     * Only bind calls this, and only once all twenty-two lookups have returned non-null views. It
     * assigns each argument to its field without further checks.
     */
    private FragmentDistBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout aceE,
                               @NonNull PrefixSuffixEditText aceI, @NonNull AppCompatImageView aceM,
                               @NonNull MaterialButton ansIVM, @NonNull TextView ansT,
                               @NonNull TextView ansTExp, @NonNull RelativeLayout border,
                               @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
                               @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
                               @NonNull MaterialButton clearIVM, @NonNull View divider2,
                               @NonNull TextInputLayout fvE, @NonNull PrefixSuffixEditText fvI,
                               @NonNull AppCompatImageView fvM, @NonNull GraphView graph,
                               @NonNull PrefixSuffixEditText iVI, @NonNull TextInputLayout ivE,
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
     * Returns the FrameLayout given to bind; for either inflate method, that is the root just
     * inflated.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root receives no container layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentDistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDistBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params; attaching
        // happens in the next step, only when requested.
        View root = inflater.inflate(R.layout.fragment_dist, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree passes through the same checks as any caller-supplied view, so
        // a layout lacking an id fails right here.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById looks through the descendants of rootView and returns the
     * match or null. The result is assigned to a typed local, so a view of the wrong type throws
     * ClassCastException at that assignment.
     */
    @NonNull
    public static FragmentDistBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing leaves the block with its id.
        int id;
        // id is written just before each lookup and left alone after a failed one, so a break
        // exits with id naming the missing view.
        missingId:
        {
            // The lookups start with ace_e, so if several ids are absent, the first one in this
            // order is the one reported.
            id = R.id.ace_e;
            TextInputLayout aceE = ViewBindings.findChildViewById(rootView, id);
            if (aceE == null) {
                break missingId;
            }

            id = R.id.ace_I;
            PrefixSuffixEditText aceI = ViewBindings.findChildViewById(rootView, id);
            if (aceI == null) {
                break missingId;
            }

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

            // Reached only when all twenty-two lookups succeeded. The cast requires the root to be
            // a FrameLayout.
            return new FragmentDistBinding((FrameLayout) rootView, aceE, aceI, aceM, ansIVM,
                    ansT, ansTExp, border, calcIVM, calcT, chipGroup, chipGroup1, clearIVM, divider2, fvE,
                    fvI, fvM, graph, iVI, ivE, ivM, timeE, timeI);
        }
        // getResourceName gives the full package:type/entry name; for example, a missing time_I
        // view yields a name ending in id/time_I.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never hold a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
