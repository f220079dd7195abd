package com.minevel.photoeditapp.features.check_photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minevel.photoeditapp.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MetaDataAdapter extends RecyclerView.Adapter<MetaDataAdapter.ViewHolder> {

    List<ImageDetails> imageDetailsList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public  MetaDataAdapter(Context context, List<ImageDetails> imageDetailsList) {
        this.mInflater = LayoutInflater.from(context);
        this.imageDetailsList = imageDetailsList;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_iamge, parent, false);
        return new ViewHolder(view);
    }

    // loads the image of each row and shows it with its name once loaded; hides the row's views on error
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ImageDetails values = imageDetailsList.get(position);
        Picasso.get().load(values.getUrl()).into(holder.pic, new Callback() {
            @Override
            public void onSuccess() {
                holder.pic.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.VISIBLE);
                holder.name.setText(values.getName());
            }

            @Override
            public void onError(Exception e) {
                holder.pic.setVisibility(View.GONE);
                holder.name.setVisibility(View.GONE);
            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return imageDetailsList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        ImageView pic;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            pic = itemView.findViewById(R.id.imageview_photo);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public ImageDetails getItem(int id) {
        return imageDetailsList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;

    }

    // receives click events on rows
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
