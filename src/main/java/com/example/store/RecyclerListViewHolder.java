/*
 * Holds one list row's views and turns its taps and long presses into selection changes on the
 * linked RecyclerListAdapter and into calls to OnRecyclerItemListeners. It reads and sets the
 * adapter's isSelectionModeEnabled directly and uses the adapter field in both handlers, so
 * linkAdapter must run before any click arrives. A long press outside selection mode turns the
 * mode on and selects the row. Once the mode is on, taps and long presses both toggle rows.
 */
package com.example.store;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener
{
    TextView tv_title,tv_comment,tv_number;
    ImageView img_item;
    RecyclerListAdapter.OnRecyclerItemListeners onRecyclerItemListeners;
    private RecyclerListAdapter adapter;

    public RecyclerListViewHolder(View view, RecyclerListAdapter.OnRecyclerItemListeners onRecyclerItemListeners) {
        super(view);

        tv_title = view.findViewById(R.id.tv_title_list_items);
        tv_comment = view.findViewById(R.id.tv_comment_list_items);
        tv_number = view.findViewById(R.id.tv_number_list_items);
        img_item = view.findViewById(R.id.img_list_items);

        this.onRecyclerItemListeners = onRecyclerItemListeners;

        view.setOnClickListener(this);
        view.setOnLongClickListener(this);


    }

    public RecyclerListViewHolder linkAdapter(RecyclerListAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    @Override
    public void onClick(View v) {
        int pos = this.getAbsoluteAdapterPosition();

        // In selection mode with an empty selection, neither branch runs, so the tap is ignored.
        if(adapter.isSelectionModeEnabled & adapter.getSelectedItemCount() > 0){
            adapter.toggleSelection(pos);
            if(adapter.getSelectedItemCount() == 0) {
                adapter.disableSelectionMode();
                onRecyclerItemListeners.onListItemClick(pos,false, false);
            }
            else{
                onRecyclerItemListeners.onListItemClick(pos,true, false);
            }
        }
        else if (!adapter.isSelectionModeEnabled){
            onRecyclerItemListeners.onListItemClick(pos,false, true);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The row's context must be an Activity whose Application is MyAppVariables, since the
        // configured vibration time is read from it.
        Vibrator vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);

        int vibrationTimeMillis = ((MyAppVariables)((Activity)v.getContext()).getApplication()).getVibrationTimeMillis();

        // The view's own haptic feedback is switched off so that the long press gives only the
        // explicit vibration below.
        v.setHapticFeedbackEnabled(false);
        vibrator.vibrate(vibrationTimeMillis);

        int pos = this.getAbsoluteAdapterPosition();

        if (!adapter.isSelectionModeEnabled) {
            adapter.isSelectionModeEnabled = true;
            adapter.toggleSelection(pos);
            onRecyclerItemListeners.onContinuousListItemClick(pos);
        }
        // Code below only runs if Action Mode is already started.
        else {
            adapter.toggleSelection(pos);
            // As in onClick, emptying the selection ends selection mode.
            if(adapter.getSelectedItemCount() == 0) {
                adapter.disableSelectionMode();
                onRecyclerItemListeners.onListItemClick(pos,false, false);
            }
            else{
                onRecyclerItemListeners.onListItemClick(pos,true, false);
            }
        }
        // Returning true consumes the long press, so no onClick follows it.
        return true;
    }
}
