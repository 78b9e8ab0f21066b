/*
 * Feeds a RecyclerView with either documents or document items, fixed at construction by isItem,
 * and tracks selected row positions for a multi-select mode. onBindViewHolder writes a row's three
 * texts from the chosen list and then calls refreshSelectionMode to color it.
 * RecyclerListViewHolder drives selection by setting isSelectionModeEnabled directly and by
 * calling toggleSelection or disableSelectionMode. Both of those end in notifyDataSetChanged, so
 * every visible row is rebound and recolored.
 */
package com.example.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerListAdapter  extends RecyclerView.Adapter<RecyclerListViewHolder>{
    List<Document> doc_list;
    List<DocumentItem> item_list;
    private OnRecyclerItemListeners mOnRecyclerItemListeners;
    boolean isItem = false;

    /**
     * Selected adapter positions, in the order they were selected; toggleSelection keeps each
     * position at most once.
     */
    private ArrayList<Integer> selectedItems = new ArrayList<>();
    /**
     * Set directly by RecyclerListViewHolder; while it is false, rows use the normal colors
     * whatever selectedItems holds.
     */
    boolean isSelectionModeEnabled = false;

    public RecyclerListAdapter(List<Document> doc_list, OnRecyclerItemListeners onRecyclerItemListeners) {
        this.doc_list = doc_list;
        this.mOnRecyclerItemListeners = onRecyclerItemListeners;
    }

    /**
     * Shows items only when isItem is true; with false, getItemCount and onBindViewHolder read
     * doc_list, which stays null here.
     */
    public RecyclerListAdapter(List<DocumentItem> item_list, OnRecyclerItemListeners onRecyclerItemListeners, boolean isItem) {
        this.item_list = item_list;
        this.mOnRecyclerItemListeners = onRecyclerItemListeners;
        this.isItem = isItem;
    }



    @NonNull
    @Override
    public RecyclerListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_lists_items, parent, false);
        RecyclerListViewHolder mViewHolder = new RecyclerListViewHolder(view, mOnRecyclerItemListeners).linkAdapter(this);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerListViewHolder holder, int position) {
        // Read on every bind, so the document type in preferences picks what the number column
        // shows; a missing key reads as 0.
        SharedPreferences prefs = holder.tv_title.getContext().getSharedPreferences("com.example.store", Context.MODE_PRIVATE);
        int doc_type_id = prefs.getInt("doc_type_id", 0);
        if(isItem){
            holder.tv_title.setText(item_list.get(position).getDescription());
            holder.tv_comment.setText(item_list.get(position).getBarcode());
            // Price lists show the price, and labels show the quantity cast to int, which drops
            // any fraction; every other type shows the quantity as it is.
            if(doc_type_id == DocumentsEnum.Price_list.doc_index)
                holder.tv_number.setText(String.valueOf(item_list.get(position).getSdi_price()));
            else if(doc_type_id == DocumentsEnum.Labels.doc_index)
                holder.tv_number.setText(String.valueOf((int)item_list.get(position).getQuantity()));
            else
                holder.tv_number.setText(String.valueOf(item_list.get(position).getQuantity()));
        }
        else{
            holder.tv_title.setText(doc_list.get(position).getDoc_name());
            holder.tv_comment.setText(doc_list.get(position).getDoc_date());
            holder.tv_number.setText(String.valueOf(doc_list.get(position).getDoc_item_count()));
        }

        // Current item selected state
        refreshSelectionMode(holder, position);
    }

    @Override
    public int getItemCount() {
        if(isItem)
            return item_list.size();
        else
            return doc_list.size();
    }

    /**
     * Each branch sets the background and all three text colors because a recycled holder keeps
     * the colors of its previous row. Selected rows in selection mode get the blue background, and
     * all other rows get white with a blue title and count. Document rows are checked against the
     * count text, so this must run after onBindViewHolder sets it: a document with
     * getDoc_item_count() of 0 binds "0" and, unless selected, is grayed. Item rows are never
     * grayed.
     */
    private void refreshSelectionMode(RecyclerListViewHolder holder, int position) {
        if(isSelectionModeEnabled) {
            // Contextual action mode is enabled.
            if (selectedItems.contains(position)) {
                // ID is selected.
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.effective_blue));
                holder.tv_comment.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.gray));
                holder.tv_title.setTextColor(Color.WHITE);
                holder.tv_number.setTextColor(Color.WHITE);
            } else {
                // ID is not selected.
                holder.itemView.setBackgroundColor(Color.WHITE);
                holder.tv_comment.setTextColor(Color.BLACK);
                holder.tv_title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.effective_blue));
                holder.tv_number.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.effective_blue));
                if(!isItem) {
                    if (holder.tv_number.getText().equals("0")) {
                        holder.tv_title.setTextColor(Color.GRAY);
                        holder.tv_comment.setTextColor(Color.GRAY);
                        holder.tv_number.setTextColor(Color.GRAY);
                    } else {
                        holder.tv_title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.effective_blue));
                        holder.tv_comment.setTextColor(Color.BLACK);
                        holder.tv_number.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.effective_blue));
                    }
                }
            }
        }
        else{
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.tv_comment.setTextColor(Color.BLACK);
            holder.tv_title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.effective_blue));
            holder.tv_number.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.effective_blue));
            if(!isItem) {
                if (holder.tv_number.getText().equals("0")) {
                    holder.tv_title.setTextColor(Color.GRAY);
                    holder.tv_comment.setTextColor(Color.GRAY);
                    holder.tv_number.setTextColor(Color.GRAY);
                }
                else{
                    holder.tv_title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.effective_blue));
                    holder.tv_comment.setTextColor(Color.BLACK);
                    holder.tv_number.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.effective_blue));
                }
            }
        }
    }

    /*
     * Get a copy of selected item rows data.
     */
    public List<Integer> getSelectedItems() {
        // Later toggles do not change a list already returned.
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int item : selectedItems) {
            items.add(item);
        }
        return items;
    }

    /*
     * Toggle selection of the given row and refresh the list.
     */
    public void toggleSelection(int pos) {
        // An empty selection cannot contain pos, so this branch adds it just as the last branch
        // would. Removal uses Integer.valueOf so that List.remove deletes the value pos, not the
        // element at index pos: with [5, 2], toggling 2 leaves [5].
        if (selectedItems.size() == 0){
            selectedItems.add(pos);
        }
        else if (selectedItems.contains(pos)) {
            // Current item was already selected so remove it from selection.
            selectedItems.remove(Integer.valueOf(pos));
        } else {
            // Current item was not selected so add it to selection.
            selectedItems.add(pos);
        }
        // All selections are updated, now refresh the list.
        notifyDataSetChanged();
    }

    /*
     * Clear any selections and refresh the list.
     */
    public void clearSelections() {
        // Clear mSelectedItems
        selectedItems.clear();
        // Now refresh the list.
        notifyDataSetChanged();
    }

    /*
     * Returns the size of selected items list.
     */
    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /*
     * A contextual action mode is finished so clear the previous selections.
     */
    public void disableSelectionMode() {
        // The flag is cleared before clearSelections so that the rebind it triggers paints rows
        // with the normal colors.
        isSelectionModeEnabled = false;
        clearSelections();
    }
    public boolean getSelectionMode(){
        return isSelectionModeEnabled;
    }


    /**
     * onListItemClick gets (pos, false, true) for a tap outside selection mode, (pos, true, false)
     * when a toggle leaves rows selected, and (pos, false, false) when a toggle empties the
     * selection. onContinuousListItemClick fires on the long press that starts selection mode.
     */
    public interface OnRecyclerItemListeners{
        void onListItemClick(int position, boolean is_multi_selection_enabled, boolean is_plain_click);
        void onContinuousListItemClick(int position);
    }

}
