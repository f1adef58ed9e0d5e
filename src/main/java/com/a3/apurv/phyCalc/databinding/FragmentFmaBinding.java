/*
 * Exposes the views of the fragment_fma layout as typed final fields, replacing findViewById
 * calls. The inflate overloads inflate that layout and pass its root to bind, and bind can also be
 * used on a view that already contains the layout. bind runs through the required ids in a fixed
 * order and returns an object only when all of them resolve. Otherwise it throws with the name of
 * the first id that did not resolve. getRoot returns the FrameLayout the layout is rooted at, and
 * no reference changes after construction.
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
 * The constructor is private and called only from bind after every lookup succeeds, so each public
 * field refers to a view that was found.
 */
public final class FragmentFmaBinding implements ViewBinding {
    /**
     * The view bind was given, cast to FrameLayout; exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton ansIVM;

    @NonNull
    public final TextView ansT;

    @NonNull
    public final TextView ansTExp;

    /**
     * The bma_, bmb_ and va_ groups each have three views: a TextInputLayout, a
     * PrefixSuffixEditText and an AppCompatImageView. The vb_ group has only the first two, and no
     * vb_m id is looked up.
     */
    @NonNull
    public final TextInputLayout bmaE;

    @NonNull
    public final PrefixSuffixEditText bmaI;

    @NonNull
    public final AppCompatImageView bmaM;

    @NonNull
    public final TextInputLayout bmbE;

    @NonNull
    public final PrefixSuffixEditText bmbI;

    @NonNull
    public final AppCompatImageView bmbM;

    @NonNull
    public final RelativeLayout border;

    @NonNull
    public final MaterialButton calcIVM;

    @NonNull
    public final TextView calcT;

    /**
     * This HorizontalScrollView has id chipGroup, while the ChipGroup with id chip_group is stored
     * in chipGroup1.
     */
    @NonNull
    public final HorizontalScrollView chipGroup;

    @NonNull
    public final ChipGroup chipGroup1;

    @NonNull
    public final MaterialButton clearIVM;

    @NonNull
    public final View divider2;

    /**
     * massT and velocityT are plain TextViews, looked up by the ids mass_t and velocity_t.
     */
    @NonNull
    public final TextView massT;

    @NonNull
    public final TextInputLayout vaE;

    @NonNull
    public final PrefixSuffixEditText vaI;

    @NonNull
    public final AppCompatImageView vaM;

    @NonNull
    public final TextInputLayout vbE;

    @NonNull
    public final PrefixSuffixEditText vbI;

    @NonNull
    public final TextView velocityT;

    /**
     * Takes the twenty-three views bind has verified, in the same order as the lookups, and keeps
     * each reference as passed.
     */
    private FragmentFmaBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton ansIVM,
            @NonNull TextView ansT, @NonNull TextView ansTExp, @NonNull TextInputLayout bmaE,
            @NonNull PrefixSuffixEditText bmaI, @NonNull AppCompatImageView bmaM,
            @NonNull TextInputLayout bmbE, @NonNull PrefixSuffixEditText bmbI,
            @NonNull AppCompatImageView bmbM, @NonNull RelativeLayout border,
            @NonNull MaterialButton calcIVM, @NonNull TextView calcT,
            @NonNull HorizontalScrollView chipGroup, @NonNull ChipGroup chipGroup1,
            @NonNull MaterialButton clearIVM, @NonNull View divider2, @NonNull TextView massT,
            @NonNull TextInputLayout vaE, @NonNull PrefixSuffixEditText vaI,
            @NonNull AppCompatImageView vaM, @NonNull TextInputLayout vbE,
            @NonNull PrefixSuffixEditText vbI, @NonNull TextView velocityT) {
        this.rootView = rootView;
        this.ansIVM = ansIVM;
        this.ansT = ansT;
        this.ansTExp = ansTExp;
        this.bmaE = bmaE;
        this.bmaI = bmaI;
        this.bmaM = bmaM;
        this.bmbE = bmbE;
        this.bmbI = bmbI;
        this.bmbM = bmbM;
        this.border = border;
        this.calcIVM = calcIVM;
        this.calcT = calcT;
        this.chipGroup = chipGroup;
        this.chipGroup1 = chipGroup1;
        this.clearIVM = clearIVM;
        this.divider2 = divider2;
        this.massT = massT;
        this.vaE = vaE;
        this.vaI = vaI;
        this.vaM = vaM;
        this.vbE = vbE;
        this.vbI = vbI;
        this.velocityT = velocityT;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFmaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root stays
        // detached and has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root, not parent, which bind
        // needs for its searches and its FrameLayout cast. A non-null parent is still used to
        // create the root's layout params.
        View root = inflater.inflate(R.layout.fragment_fma, parent, false);
        // A true attachToParent depends on a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentFmaBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds its id for the exception below.
        int id;
        // Any null lookup breaks out of this block straight to the throw, so the lookup order
        // decides what is reported. If bma_m and velocity_t are both missing, the message names
        // bma_m alone.
        missingId: {
            id = R.id.ans_IVM;
            // findChildViewById searches beneath rootView and returns null if no view has the id,
            // which is the condition each break tests.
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

            id = R.id.bma_e;
            TextInputLayout bmaE = ViewBindings.findChildViewById(rootView, id);
            if (bmaE == null) {
                break missingId;
            }

            id = R.id.bma_i;
            PrefixSuffixEditText bmaI = ViewBindings.findChildViewById(rootView, id);
            if (bmaI == null) {
                break missingId;
            }

            id = R.id.bma_m;
            AppCompatImageView bmaM = ViewBindings.findChildViewById(rootView, id);
            if (bmaM == null) {
                break missingId;
            }

            id = R.id.bmb_e;
            TextInputLayout bmbE = ViewBindings.findChildViewById(rootView, id);
            if (bmbE == null) {
                break missingId;
            }

            id = R.id.bmb_i;
            PrefixSuffixEditText bmbI = ViewBindings.findChildViewById(rootView, id);
            if (bmbI == null) {
                break missingId;
            }

            id = R.id.bmb_m;
            AppCompatImageView bmbM = ViewBindings.findChildViewById(rootView, id);
            if (bmbM == null) {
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

            id = R.id.mass_t;
            TextView massT = ViewBindings.findChildViewById(rootView, id);
            if (massT == null) {
                break missingId;
            }

            id = R.id.va_e;
            TextInputLayout vaE = ViewBindings.findChildViewById(rootView, id);
            if (vaE == null) {
                break missingId;
            }

            id = R.id.va_i;
            PrefixSuffixEditText vaI = ViewBindings.findChildViewById(rootView, id);
            if (vaI == null) {
                break missingId;
            }

            id = R.id.va_m;
            AppCompatImageView vaM = ViewBindings.findChildViewById(rootView, id);
            if (vaM == null) {
                break missingId;
            }

            id = R.id.vb_e;
            TextInputLayout vbE = ViewBindings.findChildViewById(rootView, id);
            if (vbE == null) {
                break missingId;
            }

            id = R.id.vb_i;
            PrefixSuffixEditText vbI = ViewBindings.findChildViewById(rootView, id);
            if (vbI == null) {
                break missingId;
            }

            // The last required id; passing this check means all twenty-three lookups found a
            // view.
            id = R.id.velocity_t;
            TextView velocityT = ViewBindings.findChildViewById(rootView, id);
            if (velocityT == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if rootView has a different type,
            // even when every id was found.
            return new FragmentFmaBinding((FrameLayout) rootView, ansIVM, ansT, ansTExp, bmaE,
                    bmaI, bmaM, bmbE, bmbI, bmbM, border, calcIVM, calcT, chipGroup, chipGroup1,
                    clearIVM, divider2, massT, vaE, vaI, vaM, vbE, vbI, velocityT);
        }
        // getResourceName converts the remembered id into a name of the form package:id/entry, for
        // example one ending in id/vb_i when that input is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
