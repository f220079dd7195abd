/*
 * Supplies one section to the sectioned RecyclerView adapter. The constructor hands the adapter
 * the header and row layouts, and getContentItemsTotal tells it how many rows follow the header.
 * The bind methods then fill those views from the title and the list.
 */
package com.minevel.photoeditapp.features.check_photo.section_adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minevel.photoeditapp.R;
import com.minevel.photoeditapp.model.ValuesItem;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.util.List;

/** One metadata group: its name as the header, then a row with each tag's name and value. */
public class MySection extends Section {

    private final String title;
    private final List<ValuesItem> valuesItemList;

    public MySection(String title, List<ValuesItem> valuesItemList) {
        super(R.layout.item_section_header, R.layout.item_section_row);
        this.title = title;
        this.valuesItemList = valuesItemList;
    }

    @Override
    public int getContentItemsTotal() {
        return valuesItemList.size();
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.tv_header)).setText(title);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position counts rows inside this section only, starting at 0 after the header, so it
        // indexes the list directly; with two tags, rows 0 and 1 show them.
        ValuesItem valuesItem = valuesItemList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(valuesItem.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_value)).setText(valuesItem.getValue());
    }
}
