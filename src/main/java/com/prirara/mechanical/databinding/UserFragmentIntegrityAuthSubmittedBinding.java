/*
 * Wraps the user_fragment_integrity_auth_submitted layout: a ConstraintLayout root with two
 * TextViews, a Button and an ImageView as final fields. Both inflate overloads end in bind. bind
 * checks the four children in order and only then calls the private constructor. It looks up the
 * same IDs as UserFragmentIntegrityAuthRefundBinding but inflates a different layout.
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

public final class UserFragmentIntegrityAuthSubmittedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView authHint;

    public final TextView authLabel;

    public final Button confirmBtn;

    public final ImageView imageView;

    /**
     * Private, so a binding exists only after bind has found every child. The fields are final and
     * never reassigned.
     */
    private UserFragmentIntegrityAuthSubmittedBinding(ConstraintLayout rootView, TextView authHint,
                                                      TextView authLabel, Button confirmBtn, ImageView imageView) {
        this.rootView = rootView;
        this.authHint = authHint;
        this.authLabel = authLabel;
        this.confirmBtn = confirmBtn;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserFragmentIntegrityAuthSubmittedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserFragmentIntegrityAuthSubmittedBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the return value is the layout's own root, not parent. When
        // requested, the root is then attached with addView, which fails if parent is null.
        View root = inflater.inflate(R.layout.user_fragment_integrity_auth_submitted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserFragmentIntegrityAuthSubmittedBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // A break jumps past the return to the error path, with id holding the ID of the first
        // missing view.
        missingId: {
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

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new UserFragmentIntegrityAuthSubmittedBinding((ConstraintLayout) rootView,
                    authHint, authLabel, confirmBtn, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // bind signals a missing view by throwing, never by returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
