/*
 * Shows a list of rights strings in a RecyclerView. Each row is built in code as a full-width
 * TextView, with no layout file. The list is kept as passed, not copied.
 */
package com.prirara.mechanical.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 诚信认证权益列表：每行一条权益文字
 */
public class IntegrityAuthRightsAdapter extends RecyclerView.Adapter<IntegrityAuthRightsAdapter.RightsHolder> {
    private final List<String> rights;

    public IntegrityAuthRightsAdapter(List<String> rights) {
        this.rights = rights;
    }

    @NonNull
    @Override
    public RightsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // A view built in code has no layout params, so these are set to make the row match the
        // parent width.
        textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 6dp to pixels using the display density. The cast truncates, so a density of
        // 2.75 gives 16.5, which becomes 16 px top and bottom.
        int padding = (int) (6 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return new RightsHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull RightsHolder holder, int position) {
        holder.text.setText(rights.get(position));
    }

    @Override
    public int getItemCount() {
        return rights.size();
    }

    static class RightsHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RightsHolder(@NonNull TextView itemView) {
            super(itemView);
            // The item view is the TextView itself, so the holder keeps it with no findViewById
            // lookup.
            text = itemView;
        }
    }
}
