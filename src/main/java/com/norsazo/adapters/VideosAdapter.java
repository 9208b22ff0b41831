/*
 * Lists videos with a thumbnail, a common header and the video's title, preferring the tablet
 * thumbnail on tablets. Thumbnails are loaded from local files named after the thumbnail path with
 * slashes replaced by dashes. Each row gets a VideoClickHandler with its title and position, which
 * opens the video through the VideoFragmentContext passed as listener.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.VideoItemBinding;
import com.norsazo.entity.videos.Video;
import com.norsazo.nixcolorscanner.VideoFragmentContext;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ImageUtils;

import java.util.List;

public final class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {

    // fields
    public List<Video> videos;
    public VideosAdapter.VideoListener listener;
    // binding
    public VideoItemBinding binding;


    public VideosAdapter(final List<Video> videos,
                         final VideoFragmentContext mListener) {
        // set data
        this.videos = videos;
        // set listener
        this.listener = mListener;
    }

    /**
     * Each position is its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public VideosAdapter.VideoViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new VideosAdapter.VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideosAdapter.VideoViewHolder holder, final int position) {
        Context context = holder.itemView.getContext();
        // The binding comes from the holder's view, not from the adapter field, which each new
        // holder overwrites.
        final VideoItemBinding binding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        String thumbnail = null;
        if (DeviceUtils.isTablet(context)) {
            thumbnail = videos.get(position).getThumbnailIpadTablet();
        }
        // Without a tablet thumbnail, fall back to the default one
        if (thumbnail == null) {
            thumbnail = videos.get(position).getThumbnail();
        }
        if (thumbnail != null) {
            String columeSeparator = thumbnail.replaceAll("/", "-");
            final BitmapDrawable packshot = ImageUtils.loadBitmapDrawable(context, columeSeparator);
            if (packshot != null) {
                binding.thumbnailView.setImageDrawable(packshot);
            }
        }
        // videoURL holds the item's title, which is shown and passed to the click handler; the
        // link opened there comes from getVideoURL.
        final String videoURL = videos.get(position).getTitle();
        // The header is the same for every row: the text that c_2.p returns for the key
        // mainmenu_videosTitle.
        binding.headerText.setText(androidx.appcompat.c_2.p(context, "mainmenu_videosTitle"));
        binding.titleText.setText(videoURL);
        binding.rootLayout.setOnClickListener(new VideoClickHandler(this, videoURL, position));
    }

    public interface VideoListener {
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoViewHolder(final View itemView) {
            super(itemView);
            VideosAdapter.this.binding = (VideoItemBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
