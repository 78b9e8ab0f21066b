/*
 * Adapts a list of SettingsItem into rows of title and subtitle, inflating settings_list_item for
 * each holder. The list is kept by reference and read at bind time, so later changes to it show
 * only after the adapter is notified.
 */
package com.example.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SettingsListAdapter extends RecyclerView.Adapter<SettingListViewHolder>{

    List<SettingsItem> settingsItemList;

    public SettingsListAdapter(List<SettingsItem> settingsItemList) {
        this.settingsItemList = settingsItemList;
    }

    @NonNull
    @Override
    public SettingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_list_item, parent, false);
        // linkAdapter returns the holder itself, so it can be returned directly.
        SettingListViewHolder mViewHolder = new SettingListViewHolder(view).linkAdapter(this);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(SettingListViewHolder holder, int position) {
        holder.tv_title.setText(settingsItemList.get(position).getTitle());
        holder.tv_subtitle.setText(settingsItemList.get(position).getSubtitle());
    }



    @Override
    public int getItemCount() {
        return settingsItemList.size();
    }

}
