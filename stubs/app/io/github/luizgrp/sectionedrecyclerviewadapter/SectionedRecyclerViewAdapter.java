/*
 * Stand-in for the SectionedRecyclerViewAdapter library (io.github.luizgrp), which no registry here
 * serves: lists each added section as its header followed by its items. Written from its callers.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Section> sections = new ArrayList<>();

    public void addSection(Section section) {
        sections.add(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += 1 + section.getContentItemsTotal();
        }
        return count;
    }

    /** The view type is the layout of the row. */
    @Override
    public int getItemViewType(int position) {
        int[] place = new int[1];
        Section section = find(position, place);
        return place[0] < 0 ? section.headerResourceId : section.itemResourceId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = new int[1];
        Section section = find(position, place);
        if (place[0] < 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, place[0]);
        }
    }

    /** The section of the row at position; the row's place in it goes to place[0], -1 for its header. */
    private Section find(int position, int[] place) {
        for (Section section : sections) {
            if (position <= section.getContentItemsTotal()) {
                place[0] = position - 1;
                return section;
            }
            position -= 1 + section.getContentItemsTotal();
        }
        throw new IndexOutOfBoundsException("No row at " + position);
    }
}
