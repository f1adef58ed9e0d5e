/*
 * Binds the views of the fragment_stf layout to thirteen typed, final fields. Both inflate
 * overloads build the view tree and then call bind on its root, and bind also accepts a root the
 * caller inflated. bind resolves each required id in a fixed order and stops at the first one that
 * is absent. The private constructor therefore only ever receives non-null views.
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

public final class FragmentStfBinding implements ViewBinding {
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
     * Holds the HorizontalScrollView with id chipGroup, while chipGroup1 holds the ChipGroup with
     * id chip_group.
     */
    @NonNull
    public final HorizontalScrollView chipGroup;

    @NonNull
    public final ChipGroup chipGroup1;

    @NonNull
    public final MaterialButton clearIVM;

    /**
     * Typed as View, so any widget class with the divider2 id matches.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final TextInputLayout tE;

    @NonNull
    public final PrefixSuffixEditText tI;

    @NonNull
    public final AppCompatImageView tM;

    /**
     * Called only from bind, after every argument has been found non-null.
     */
    private FragmentStfBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
            @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull RelativeLayout border,
            @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
            @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
            @NonNull MaterialButton clearIVM, @NonNull View divider2,
            @NonNull TextInputLayout tE, @NonNull PrefixSuffixEditText tI,
            @NonNull AppCompatImageView tM) {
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
        this.tE = tE;
        this.tI = tI;
        this.tM = tM;
    }

    /**
     * The returned FrameLayout contains all thirteen bound views.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so root layout_ attributes go unresolved and the view is not attached.
     */
    @NonNull
    public static FragmentStfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, which is used to add the root.
     */
    @NonNull
    public static FragmentStfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the call return the layout root for bind, not the parent.
        // Attachment, when requested, follows separately.
        View root = inflater.inflate(R.layout.fragment_stf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout with all thirteen ids beneath it. An id found on a view of an
     * incompatible class throws ClassCastException.
     */
    @NonNull
    public static FragmentStfBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break exits with id naming the lookup that failed, bypassing the return.
        missingId: {
            id = R.id.ans_IVM;
            // Searches below rootView; null means no descendant carries this id.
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

            id = R.id.t_e;
            TextInputLayout tE = ViewBindings.findChildViewById(rootView, id);
            if (tE == null) {
                break missingId;
            }

            id = R.id.t_i;
            PrefixSuffixEditText tI = ViewBindings.findChildViewById(rootView, id);
            if (tI == null) {
                break missingId;
            }

            id = R.id.t_m;
            AppCompatImageView tM = ViewBindings.findChildViewById(rootView, id);
            if (tM == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found; the FrameLayout cast happens only
            // here.
            return new FragmentStfBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, border,
                    calcIVM, calcT, chipGroup, chipGroup1, clearIVM, divider2, tE,
                    tI, tM);
        }
        // Example: if divider2 is absent, nine lookups succeed and id stays R.id.divider2. The
        // message names it as package:id/divider2.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports just the first missing id, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
