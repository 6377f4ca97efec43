/*
 * Holds typed references to the 26 child views of an inflated findjob_list_card tree, alongside
 * its ConstraintLayout root. The two inflate methods create the tree and pass it to bind, while
 * callers with an existing tree call bind directly. bind resolves every child in a fixed order. It
 * either throws at the first absent id or passes all references to the private constructor, so
 * every instance has all fields filled. Fields are final and set once, so a rebuilt or replaced
 * tree needs a new bind call to be reflected here.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

/**
 * Through the ViewBinding interface, code that knows only that type can still reach the card root
 * via getRoot.
 */
public final class FindjobListCardBinding implements ViewBinding {
    /**
     * Private and read through getRoot. bind casts whatever root it is given to ConstraintLayout
     * before this field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierIcon;

    /**
     * Declared as Button, so the view at this id must be a Button or a subclass; otherwise the
     * assignment in bind raises ClassCastException. The same rule holds for btnRefresh and btnTop.
     */
    @NonNull
    public final Button btnEdit;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final Button btnTop;

    @NonNull
    public final Guideline guideBottom;

    @NonNull
    public final Guideline guideLeft;

    @NonNull
    public final Guideline guideRight;

    @NonNull
    public final Guideline guideTop;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivDesc;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivWorkType;

    /**
     * Typed as plain View, so bind accepts any view class at this id and only checks that it is
     * present.
     */
    @NonNull
    public final View profileDivider;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvProfile;

    @NonNull
    public final TextView tvRealnameAuthTag;

    @NonNull
    public final TextView tvToRealname;

    @NonNull
    public final TextView tvVisitor;

    @NonNull
    public final TextView tvVisitorLabel;

    @NonNull
    public final TextView tvWorkType;

    /**
     * Private, so instances come only from bind after all 26 children were found; the constructor
     * does no checking of its own and stores each argument as given.
     */
    private FindjobListCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierIcon, @NonNull Button btnEdit, @NonNull Button btnRefresh,
            @NonNull Button btnTop, @NonNull Guideline guideBottom, @NonNull Guideline guideLeft,
            @NonNull Guideline guideRight, @NonNull Guideline guideTop, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivDesc, @NonNull ImageView ivLocation, @NonNull ImageView ivPhone,
            @NonNull ImageView ivWorkType, @NonNull View profileDivider, @NonNull TextView tvAge,
            @NonNull TextView tvDesc, @NonNull TextView tvIdentity, @NonNull TextView tvLocation,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvProfile,
            @NonNull TextView tvRealnameAuthTag, @NonNull TextView tvToRealname,
            @NonNull TextView tvVisitor, @NonNull TextView tvVisitorLabel,
            @NonNull TextView tvWorkType) {
        this.rootView = rootView;
        this.barrierIcon = barrierIcon;
        this.btnEdit = btnEdit;
        this.btnRefresh = btnRefresh;
        this.btnTop = btnTop;
        this.guideBottom = guideBottom;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.guideTop = guideTop;
        this.ivAvatar = ivAvatar;
        this.ivDesc = ivDesc;
        this.ivLocation = ivLocation;
        this.ivPhone = ivPhone;
        this.ivWorkType = ivWorkType;
        this.profileDivider = profileDivider;
        this.tvAge = tvAge;
        this.tvDesc = tvDesc;
        this.tvIdentity = tvIdentity;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvProfile = tvProfile;
        this.tvRealnameAuthTag = tvRealnameAuthTag;
        this.tvToRealname = tvToRealname;
        this.tvVisitor = tvVisitor;
        this.tvVisitorLabel = tvVisitorLabel;
        this.tvWorkType = tvWorkType;
    }

    /**
     * Returns the same ConstraintLayout that bind received, not a copy or a fresh lookup, so it
     * and the child fields always refer to one tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached form: no parent is given, so the root gets no parent layout params and is added
     * nowhere.
     */
    @NonNull
    public static FindjobListCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When attachToParent is true, addView
     * is called on parent unconditionally.
     */
    @NonNull
    public static FindjobListCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the card's own root instead of
        // the parent. A non-null parent still supplies the root's layout params, and the attaching
        // is done by hand just below.
        View root = inflater.inflate(R.layout.findjob_list_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a tree missing a required child is already attached to
        // the parent when the NullPointerException is thrown.
        return bind(root);
    }

    @NonNull
    public static FindjobListCardBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        // Lookups run in declaration order, so when several children are absent, the earliest one
        // is reported. Example: if both ivPhone and tvPhone are missing, the block exits at
        // ivPhone with id set to its value, and tvPhone is never looked up.
        missingId: {
            // Setting id before each lookup is what lets the shared error path below name the
            // right view; if the order were reversed, the previous child's id would be reported.
            id = R.id.barrierIcon;
            // findChildViewById is generic in its return type, so the cast to Barrier happens on
            // this assignment; a view of another class at this id throws ClassCastException before
            // the null check runs.
            Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
            if (barrierIcon == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btnTop;
            Button btnTop = ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missingId;
            }

            id = R.id.guide_bottom;
            Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
            if (guideBottom == null) {
                break missingId;
            }

            id = R.id.guide_left;
            Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = R.id.guide_right;
            Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            id = R.id.guide_top;
            Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivDesc;
            ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
            if (ivDesc == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ivPhone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.ivWorkType;
            ImageView ivWorkType = ViewBindings.findChildViewById(rootView, id);
            if (ivWorkType == null) {
                break missingId;
            }

            id = R.id.profileDivider;
            View profileDivider = ViewBindings.findChildViewById(rootView, id);
            if (profileDivider == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvIdentity;
            TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvProfile;
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tv_realname_auth_tag;
            TextView tvRealnameAuthTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRealnameAuthTag == null) {
                break missingId;
            }

            id = R.id.tvToRealname;
            TextView tvToRealname = ViewBindings.findChildViewById(rootView, id);
            if (tvToRealname == null) {
                break missingId;
            }

            id = R.id.tvVisitor;
            TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitor == null) {
                break missingId;
            }

            id = R.id.tvVisitorLabel;
            TextView tvVisitorLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorLabel == null) {
                break missingId;
            }

            id = R.id.tvWorkType;
            TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkType == null) {
                break missingId;
            }

            // Reached only after all 26 lookups succeed. The root cast to ConstraintLayout comes
            // last, so a root of another class fails only after every child has already resolved.
            return new FindjobListCardBinding((ConstraintLayout) rootView, barrierIcon, btnEdit,
                    btnRefresh, btnTop, guideBottom, guideLeft, guideRight, guideTop, ivAvatar,
                    ivDesc, ivLocation, ivPhone, ivWorkType, profileDivider, tvAge, tvDesc,
                    tvIdentity, tvLocation, tvName, tvPhone, tvProfile, tvRealnameAuthTag,
                    tvToRealname, tvVisitor, tvVisitorLabel, tvWorkType);
        }
        // id still holds the value from the failed lookup. getResourceName maps it to its full
        // resource name for the message, or throws Resources.NotFoundException if rootView's
        // resources do not know that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps bind's @NonNull contract: the method never returns null, and no
        // binding with unfilled fields is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
