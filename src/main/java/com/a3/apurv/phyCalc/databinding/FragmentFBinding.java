/*
 * Holds typed references to seventeen views of the fragment_f layout, so callers can reach them
 * without looking up ids each time. inflate inflates that layout and passes the new tree to bind;
 * callers with an existing tree call bind directly. bind checks each id in declaration order and
 * creates the object only when all seventeen are found. Otherwise it throws, naming the first
 * missing id. getRoot returns the FrameLayout at the top.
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
 * The fields are public and final, and they are set only by the private constructor, which is
 * reached only from bind after every view is found.
 */
public final class FragmentFBinding implements ViewBinding {
    /**
     * The outer view, exposed through getRoot; bind casts its argument to FrameLayout, which
     * throws ClassCastException for any other root type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextInputLayout aceE;

    /**
     * An AppCompatImageView from id ace_explain, required like every other view here.
     */
    @NonNull
    public final AppCompatImageView aceExplain;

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
     * A HorizontalScrollView bound from id chipGroup; the ChipGroup inside the layout is held by
     * chipGroup1.
     */
    @NonNull
    public final HorizontalScrollView chipGroup;

    /**
     * From id chip_group, whose camel-case name would equal the chipGroup field, so a 1 is
     * appended.
     */
    @NonNull
    public final ChipGroup chipGroup1;

    @NonNull
    public final MaterialButton clearIVM;

    @NonNull
    public final View divider2;

    /**
     * With mI and mM, one trio from ids m_e, m_i and m_m: a TextInputLayout, a
     * PrefixSuffixEditText and an AppCompatImageView.
     */
    @NonNull
    public final TextInputLayout mE;

    @NonNull
    public final PrefixSuffixEditText mI;

    @NonNull
    public final AppCompatImageView mM;

    /**
     * Stores the seventeen checked views given by bind, with no checks of its own.
     */
    private FragmentFBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout aceE,
                               @NonNull AppCompatImageView aceExplain, @NonNull PrefixSuffixEditText aceI,
                               @NonNull AppCompatImageView aceM, @NonNull MaterialButton ansIVM,
                               @NonNull TextView ansT, @NonNull TextView ansTExp,
                               @NonNull RelativeLayout border, @NonNull MaterialButton calcIVM,
                               @NonNull TextView calcT, @NonNull HorizontalScrollView chipGroup,
                               @NonNull ChipGroup chipGroup1, @NonNull MaterialButton clearIVM,
                               @NonNull View divider2, @NonNull TextInputLayout mE,
                               @NonNull PrefixSuffixEditText mI, @NonNull AppCompatImageView mM) {
        this.rootView = rootView;
        this.aceE = aceE;
        this.aceExplain = aceExplain;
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

        this.mE = mE;
        this.mI = mI;
        this.mM = mM;
    }

    /**
     * Returns the FrameLayout handed to bind; for either inflate method, that is the newly
     * inflated root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root gets no container layout params and is not attached.
     */
    @NonNull
    public static FragmentFBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only lends layout params; attaching is done in the
        // next step, only when requested.
        View root = inflater.inflate(R.layout.fragment_f, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new tree goes through bind's checks, so a layout missing any of the seventeen ids
        // fails here.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches the descendants of rootView and returns the match or
     * null. A match of another type fails with ClassCastException when it is assigned to the typed
     * local.
     */
    @NonNull
    public static FragmentFBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing leaves the block with its id.
        int id;
        // id is set before each lookup and not changed after a failed one, so breaking out leaves
        // it naming the missing view.
        missingId:
        {
            id = R.id.ace_e;
            TextInputLayout aceE = ViewBindings.findChildViewById(rootView, id);
            if (aceE == null) {
                break missingId;
            }

            id = R.id.ace_explain;
            AppCompatImageView aceExplain = ViewBindings.findChildViewById(rootView, id);
            if (aceExplain == null) {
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

            // This layout's id is calcT, with no underscore, and the layout must use that exact id
            // or bind stops here.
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

            // Reached only when all seventeen lookups succeeded; the cast requires the root to be
            // a FrameLayout.
            return new FragmentFBinding((FrameLayout) rootView, aceE, aceExplain, aceI, aceM, ansIVM,
                    ansT, ansTExp, border, calcIVM, calcT, chipGroup, chipGroup1, clearIVM, divider2, mE,
                    mI, mM);
        }
        // getResourceName gives the full package:type/entry name; for example, a missing m_m view
        // gives a name ending in id/m_m.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever gets a binding with empty
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
