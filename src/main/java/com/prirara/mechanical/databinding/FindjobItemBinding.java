/*
 * Holds typed references to eighteen child views of an inflated findjob_item tree, together with
 * its ConstraintLayout root, so callers can reach them without repeating lookups. Both inflate
 * methods create the tree and pass it to bind. Callers that already hold a tree call bind
 * directly. bind looks up each required child in a fixed order. It throws at the first absent id,
 * naming it, and otherwise hands every reference to the private constructor. The fields are final
 * and set once, so one instance stays tied to one tree; if a child is later replaced, its field
 * still points at the old view.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prirara.mechanical.widget.DialButton;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the item root through
 * getRoot.
 */
public final class FindjobItemBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot, which narrows its return type to ConstraintLayout;
     * bind casts the received view before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierIcon;

    /**
     * The DialButton type fixes what the layout must place at this id. bind assigns the lookup
     * result to a DialButton variable, so a view of another class there raises ClassCastException
     * instead of being stored.
     */
    @NonNull
    public final DialButton btnDial;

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
    public final ImageView ivTop;

    @NonNull
    public final ImageView ivWorkType;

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
    public final TextView tvProfile;

    @NonNull
    public final TextView tvRealnameAuthTag;

    @NonNull
    public final TextView tvWorkType;

    /**
     * Private, so instances come only from bind, after every child has been found non-null; the
     * constructor itself checks nothing and only stores what it is given.
     */
    private FindjobItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierIcon,
            @NonNull DialButton btnDial, @NonNull Guideline guideLeft,
            @NonNull Guideline guideRight, @NonNull Guideline guideTop, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivDesc, @NonNull ImageView ivLocation, @NonNull ImageView ivTop,
            @NonNull ImageView ivWorkType, @NonNull TextView tvAge, @NonNull TextView tvDesc,
            @NonNull TextView tvIdentity, @NonNull TextView tvLocation, @NonNull TextView tvName,
            @NonNull TextView tvProfile, @NonNull TextView tvRealnameAuthTag,
            @NonNull TextView tvWorkType) {
        this.rootView = rootView;
        this.barrierIcon = barrierIcon;
        this.btnDial = btnDial;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.guideTop = guideTop;
        this.ivAvatar = ivAvatar;
        this.ivDesc = ivDesc;
        this.ivLocation = ivLocation;
        this.ivTop = ivTop;
        this.ivWorkType = ivWorkType;
        this.tvAge = tvAge;
        this.tvDesc = tvDesc;
        this.tvIdentity = tvIdentity;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvProfile = tvProfile;
        this.tvRealnameAuthTag = tvRealnameAuthTag;
        this.tvWorkType = tvWorkType;
    }

    /**
     * Returns the exact view given to bind, so changes made through it and through the child
     * fields act on the same tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached form: with no parent, the root gets no parent layout params and is not added
     * anywhere.
     */
    @NonNull
    public static FindjobItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, addView is called on
     * parent without a check.
     */
    @NonNull
    public static FindjobItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because LayoutInflater returns the parent, not the new
        // view, when it attaches. Attaching by hand afterwards keeps root pointing at the item
        // itself, while a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.findjob_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a tree missing a required child has already been added to
        // the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FindjobItemBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id to report it.
        int id;
        // The labeled block sends every failed lookup to the shared error path below, with id
        // already holding the failed value. Example: if barrierIcon and btnDial are found but
        // guide_left is not, the block exits with id set to guide_left's id, and that name goes
        // into the message.
        missingId: {
            // id must be assigned before each lookup. If the two lines were swapped, a failure
            // would report the previous child's id.
            id = R.id.barrierIcon;
            // findChildViewById is generic in its return type, so the cast to Barrier happens at
            // this assignment, and a view of another class here throws before the null check.
            Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
            if (barrierIcon == null) {
                break missingId;
            }

            id = R.id.btnDial;
            DialButton btnDial = ViewBindings.findChildViewById(rootView, id);
            if (btnDial == null) {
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

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ivWorkType;
            ImageView ivWorkType = ViewBindings.findChildViewById(rootView, id);
            if (ivWorkType == null) {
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

            id = R.id.tvWorkType;
            TextView tvWorkType = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkType == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The root cast is the last check, so
            // a root that is not a ConstraintLayout fails with ClassCastException even though
            // every child resolved.
            return new FindjobItemBinding((ConstraintLayout) rootView, barrierIcon, btnDial,
                    guideLeft, guideRight, guideTop, ivAvatar, ivDesc, ivLocation, ivTop, ivWorkType,
                    tvAge, tvDesc, tvIdentity, tvLocation, tvName, tvProfile, tvRealnameAuthTag,
                    tvWorkType);
        }
        // getResourceName turns the integer id into its full resource name for the message; if
        // rootView's resources do not know the id, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull result true on every path, and
        // no partly filled binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
