/*
 * Lists MyIdeaName entries as one text row each, showing the idea name. A tap on the name hands
 * that row's MyIdeaName to the BottomSheetListener through ItemActionClickListener in mode 0. The
 * adapter reads ideas directly, so any change to that list needs a notify call before rows and
 * clicks line up again.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.MyIdeaBottomSheet;

import java.util.List;

public final class MyIdeaNameAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and read by ItemActionClickListener at click time. It must not be null,
     * because getItemCount calls size() on it.
     */
    public List<MyIdeaName> ideas;

    public final MyIdeaBottomSheet.BottomSheetListener listener;

    public MyIdeaNameAdapter(List<MyIdeaName> ideas,
                             MyIdeaBottomSheet.BottomSheetListener listener) {
        super();
        this.ideas = ideas;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {
        return new MyIdeaNameViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_bottom_sheet,
                        parent,  false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 int position) {
        ((MyIdeaNameViewHolder) holder).nameText.setText(ideas.get(position).getIdeaName());
        ((MyIdeaNameViewHolder) holder).nameText.setOnClickListener(
                new ItemActionClickListener(this, position,0));
    }

    @Override
    public int getItemCount() {
        return ideas.size();
    }

    public final class MyIdeaNameViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public MyIdeaNameViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_item_recycler_view);

        }
    }


}
