/*
 * Holds typed references to the views of the fragment_floatdv layout in place of repeated
 * findViewById calls. The inflate overloads inflate that layout and hand its root to bind; bind
 * can also be called on an existing view that holds the layout. bind checks a fixed list of ids
 * one after another. It returns a fully populated object only when every view exists; otherwise it
 * throws with the resource name of the first absent id. The fields never change after
 * construction, and getRoot returns the FrameLayout at the top of the layout.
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
 * Only bind can reach the private constructor, and it does so only after checking every view, so
 * none of the public fields is ever null.
 */
public final class FragmentFloatdvBinding implements ViewBinding {
    /**
     * This is the view bind was given, cast to FrameLayout; callers reach it through getRoot.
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
     * This HorizontalScrollView carries the id chipGroup, while chipGroup1 holds the ChipGroup
     * with id chip_group.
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
    public final TextInputLayout mE;

    @NonNull
    public final PrefixSuffixEditText mI;

    @NonNull
    public final AppCompatImageView mM;

    /**
     * Stores the views bind has already found, taking them in the same order bind looked them up.
     */
    private FragmentFloatdvBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
            @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
            @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
            @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
            @NonNull MaterialButton clearIVM, @NonNull TextInputLayout densityE,
            @NonNull PrefixSuffixEditText densityI, @NonNull AppCompatImageView densityM,
            @NonNull View divider2, @NonNull TextInputLayout mE,
            @NonNull PrefixSuffixEditText mI, @NonNull AppCompatImageView mM) {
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
    public static FragmentFloatdvBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and false, so the root is left
        // detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFloatdvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes the inflater return the layout root itself rather than parent,
        // which bind needs in order to find the views and cast the root. A non-null parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_floatdv, parent, false);
        // Attaching here requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFloatdvBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its id for the exception below.
        int id;
        // Each break leaves this block early and goes straight to the exception. The lookup order
        // therefore decides which id is reported: if border and m_i are both missing, only border
        // is named.
        missingId: {
            id = R.id.ans_IVM;
            // findChildViewById looks through the views below rootView and returns null when no
            // view has the id.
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

            // Only runs once all sixteen lookups have found a view. The cast fails with
            // ClassCastException if rootView is not a FrameLayout.
            return new FragmentFloatdvBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp,
                    border, calcIVM, calcT, chipGroup, chipGroup1, clearIVM, densityE, densityI,
                    densityM, divider2, mE, mI, mM);
        }
        // getResourceName turns the saved id into a name such as package:id/m_e, which is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
