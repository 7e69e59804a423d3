/*
 * Binds RecommendItem entries to grid cells showing an icon, name, description and action text,
 * and reports the tapped item's type to one listener. setItems replaces the whole list and redraws
 * every cell.
 */
package com.nornenix.server.ctssunshine.function.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.server.ctssunshine.R;

import java.util.ArrayList;
import java.util.List;

import recommend.RecommendItem;

/**
 * The finish page's grid of recommended tools.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(CompleteOutRecommendType type);
    }

    public final Context context;
    public final List<RecommendItem> items = new ArrayList<>();
    public OnItemClickListener listener;

    public RecommendAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<RecommendItem> items) {
        this.items.clear();
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // are not seen until setItems is called again.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot must be false here: RecyclerView adds the view to itself, and attaching it
        // twice would fail.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.qk_item_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RecommendItem item = items.get(position);
        holder.icon.setImageResource(item.icon);
        holder.name.setText(item.name);
        holder.desc.setText(item.desc);
        holder.action.setText(item.action);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read when the tap happens, so a listener set after binding still
            // receives taps; with none set, taps do nothing.
            if (listener != null) listener.onItemClick(item.type);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView desc;
        public final TextView action;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every rebind.
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            desc = itemView.findViewById(R.id.tv_desc);
            action = itemView.findViewById(R.id.tv_action);
        }
    }
}
