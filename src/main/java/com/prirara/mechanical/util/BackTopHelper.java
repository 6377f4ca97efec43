/*
 * Shows a BackTopView once a RecyclerView's first visible item reaches a trigger position and
 * hides it again below that; by default a click jumps to item 0 without animation.
 */
package com.prirara.mechanical.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.mechanical.widget.BackTopView;

public class BackTopHelper {
    public static void bind(RecyclerView rv, BackTopView view) {
        bind(rv, view, 10);
    }

    public static void bind(RecyclerView rv, BackTopView view, int triggerPosition) {
        bind(rv, view, triggerPosition, v -> rv.scrollToPosition(0));
    }

    public static void bind(RecyclerView rv,
                            BackTopView view,
                            int triggerPosition,
                            View.OnClickListener onClickListener) {

        // Null arguments throw before any listener is attached.
        if (rv == null || view == null)
            throw new NullPointerException();

        view.setOnClickListener(onClickListener);

        // Each bind call adds another scroll listener, and none is removed here.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A layout manager that is not a LinearLayoutManager or a subclass makes this cast
                // throw.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                int position = layoutManager.findFirstVisibleItemPosition();
                // With trigger 10, first visible item 12 calls enter and item 3 calls exit; this
                // runs on every scroll event.
                if (position >= triggerPosition) {
                    view.enter();
                } else {
                    view.exit();
                }
            }
        });
    }
}
