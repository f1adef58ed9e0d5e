/*
 * Gives typed access to the views of the fragment_floatdm layout, so callers do not need their own
 * findViewById calls. An instance comes from one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or from calling bind directly on a view that already holds
 * this layout. bind looks up each required id in a fixed order. It either builds the object with
 * every view found or throws, naming the first id it could not find. After construction every
 * reference is final, and getRoot hands back the FrameLayout the layout starts from.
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
 * Instances are only created by bind through the private constructor, so every public field has
 * passed a null check before it is set.
 */
public final class FragmentFloatdmBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast
     * to FrameLayout.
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
     * This is the HorizontalScrollView with id chipGroup; the ChipGroup with id chip_group is the
     * separate field chipGroup1, so the two are easy to mix up.
     */
    @NonNull
    public final HorizontalScrollView chipGroup;

    @NonNull
    public final ChipGroup chipGroup1;

    @NonNull
    public final MaterialButton clearIVM;

    @NonNull
    public final TextInputLayout densityE;

    @NonNull
    public final PrefixSuffixEditText densityI;

    @NonNull
    public final AppCompatImageView densityM;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextInputLayout vE;

    @NonNull
    public final PrefixSuffixEditText vI;

    @NonNull
    public final AppCompatImageView vM;

    /**
     * Receives the views bind has already checked, in the same order as the lookups, and stores
     * each reference as given.
     */
    private FragmentFloatdmBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
            @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
            @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
            @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
            @NonNull MaterialButton clearIVM, @NonNull TextInputLayout densityE,
            @NonNull PrefixSuffixEditText densityI, @NonNull AppCompatImageView densityM,
            @NonNull View divider2, @NonNull TextInputLayout vE,
            @NonNull PrefixSuffixEditText vI, @NonNull AppCompatImageView vM) {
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
        this.densityE = densityE;
        this.densityI = densityI;
        this.densityM = densityM;
        this.divider2 = divider2;
        this.vE = vE;
        this.vI = vI;
        this.vM = vM;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFloatdmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFloatdmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root; with true the inflater
        // would return parent instead, and bind would search and cast the wrong view. A non-null
        // parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_floatdm, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFloatdmBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its id for the exception below.
        int id;
        // The labeled block lets any failed lookup skip the constructor and jump to the throw, so
        // only the first missing view in this order is reported. For example, if both ans_t and
        // divider2 are absent, the message names ans_t.
        missingId: {
            id = R.id.ans_IVM;
            // findChildViewById searches the views under rootView and returns null when none has
            // this id; that null is the case each break handles.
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

            id = R.id.density_e;
            TextInputLayout densityE = ViewBindings.findChildViewById(rootView, id);
            if (densityE == null) {
                break missingId;
            }

            id = R.id.density_i;
            PrefixSuffixEditText densityI = ViewBindings.findChildViewById(rootView, id);
            if (densityI == null) {
                break missingId;
            }

            id = R.id.density_m;
            AppCompatImageView densityM = ViewBindings.findChildViewById(rootView, id);
            if (densityM == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.v_e;
            TextInputLayout vE = ViewBindings.findChildViewById(rootView, id);
            if (vE == null) {
                break missingId;
            }

            id = R.id.v_i;
            PrefixSuffixEditText vI = ViewBindings.findChildViewById(rootView, id);
            if (vI == null) {
                break missingId;
            }

            id = R.id.v_m;
            AppCompatImageView vM = ViewBindings.findChildViewById(rootView, id);
            if (vM == null) {
                break missingId;
            }

            // This is reached only when all sixteen lookups succeed. The cast throws
            // ClassCastException if rootView is not a FrameLayout.
            return new FragmentFloatdmBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp,
                    border, calcIVM, calcT, chipGroup, chipGroup1, clearIVM, densityE, densityI,
                    densityM, divider2, vE, vI, vM);
        }
        // getResourceName returns a name of the form package:id/entry, so a missing ans_t gives a
        // message ending in id/ans_t.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
