/*
 * Wraps the user_fragment_integrity_auth_failed layout: a ConstraintLayout root with a Button, two
 * TextViews and an ImageView, exposed as final fields. The inflate overloads create the view tree
 * and hand it to bind. bind checks the four children in a fixed order and only then calls the
 * private constructor. bind can also be used on a root inflated elsewhere, provided that root is a
 * ConstraintLayout.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;

public final class UserFragmentIntegrityAuthFailedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button authAgainBtn;

    public final TextView authHint;

    public final TextView authLabel;

    public final ImageView imageView;

    private UserFragmentIntegrityAuthFailedBinding(ConstraintLayout rootView, Button authAgainBtn,
                                                   TextView authHint, TextView authLabel, ImageView imageView) {
        this.rootView = rootView;
        this.authAgainBtn = authAgainBtn;
        this.authHint = authHint;
        this.authLabel = authLabel;
        this.imageView = imageView;
    }

    /**
     * Returns the concrete ConstraintLayout type, so callers need no cast to use layout-specific
     * methods.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserFragmentIntegrityAuthFailedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserFragmentIntegrityAuthFailedBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards, so the root still gets layout params from
        // parent when one is given.
        View root = inflater.inflate(R.layout.user_fragment_integrity_auth_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserFragmentIntegrityAuthFailedBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // A break on the first null lookup leaves the labeled block, skips the return and falls
        // through to the error path.
        missingId: {
            id = R.id.auth_again_btn;
            Button authAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (authAgainBtn == null) {
                break missingId;
            }

            id = R.id.auth_hint;
            TextView authHint = ViewBindings.findChildViewById(rootView, id);
            if (authHint == null) {
                break missingId;
            }

            id = R.id.auth_label;
            TextView authLabel = ViewBindings.findChildViewById(rootView, id);
            if (authLabel == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout.
            return new UserFragmentIntegrityAuthFailedBinding((ConstraintLayout) rootView,
                    authAgainBtn, authHint, authLabel, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
