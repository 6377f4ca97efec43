/*
 * Wraps the user_fragment_friend_list layout, a LinearLayout holding a SmartRefreshLayout and a
 * RecyclerView, as final fields. Both inflate overloads build the view tree and pass it to bind,
 * which checks each child and then calls the private constructor. bind also works on a root that
 * was inflated elsewhere. A binding is only created after both lookups succeed, so its fields are
 * never null.
 */
package com.prirara.mechanical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirara.mechanical.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserFragmentFriendListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rvList;

    private UserFragmentFriendListBinding(LinearLayout rootView, SmartRefreshLayout refreshLayout,
                                          RecyclerView rvList) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

   public static UserFragmentFriendListBinding inflate(LayoutInflater inflater){
        return inflate(inflater, null, false);
   }

    public static UserFragmentFriendListBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent can still supply the root's layout params. If
        // attachToParent is true and parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.user_fragment_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserFragmentFriendListBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            return new UserFragmentFriendListBinding((LinearLayout) rootView, refreshLayout,
                    rvList);
        }
        // id still holds the lookup that failed. For example, if the refresh layout is found but
        // the list is not, id is R.id.rv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
