/*
 * Holds the title and subtitle views of one settings row; linkAdapter stores the owning
 * SettingsListAdapter and returns the holder so creation can chain it.
 */
package com.example.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class SettingListViewHolder extends RecyclerView.ViewHolder{
    TextView tv_title,tv_subtitle;
    private SettingsListAdapter adapter;

    public SettingListViewHolder(View view) {
        super(view);

        tv_title = view.findViewById(R.id.item_title);
        tv_subtitle = view.findViewById(R.id.item_subtitle);

    }

    public SettingListViewHolder linkAdapter(SettingsListAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

}
