/*
 * Lists video guides as rows with a thumbnail and a title, preferring a tablet thumbnail on
 * tablets. Thumbnails come from local files named after the thumbnail path with slashes turned
 * into dashes. Taps go to a VideoGuideClickListener built from this adapter and the row position,
 * and the listener passed in is stored as a VideoGuideListener.
 */
package com.norsazo.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ImageTextBaseBinding;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.repository.VideoGuideRepository2;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ImageUtils;

import java.util.List;

public final class VideoGuideAdapter extends RecyclerView.Adapter<VideoGuideAdapter.VideoGuideViewHolder> {

    // fields
    public List<VideoGuide> videoGuides;
    public VideoGuideAdapter.VideoGuideListener listener;
    public ImageTextBaseBinding mBinding;

    public VideoGuideAdapter(final List<VideoGuide> videoGuides,
                             final VideoGuideRepository2 listener) {
        this.videoGuides = videoGuides;
        this.listener = listener;
    }

    /**
     * Returning the position makes each row its own view type, so a holder is reused only at the
     * same position, e.g. position 3 can only get a holder created for type 3.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return videoGuides.size();
    }

    @Override
    public VideoGuideViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_guide, parent, false);
        return new VideoGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoGuideViewHolder holder, final int position) {

        // mBinding is first overwritten with this holder's own binding, since the holder
        // constructors also write to it and it may belong to another row.
        mBinding = (ImageTextBaseBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        String thumbnail = null;
        if (DeviceUtils.isTablet(mBinding.imageView.getContext())) {
            thumbnail = videoGuides.get(position).getThumbnailTablet();
        }
        // Without a tablet thumbnail, fall back to the default one
        if (thumbnail == null) {
            thumbnail = videoGuides.get(position).getThumbnail();
        }

        if (thumbnail != null) {
            String filename;
            // The regex replace turns every slash into a dash, e.g. guides/intro.png becomes
            // guides-intro.png; when no file loads, the view keeps its previous image.
            filename = thumbnail.replaceAll("/", "-");
            BitmapDrawable packshot = ImageUtils.loadBitmapDrawable(mBinding.imageView.getContext(), filename);
            if (packshot != null) {
                mBinding.imageView.setImageDrawable(packshot);
            }
        }
        mBinding.textView.setText(videoGuides.get(position).getTitle());
        // Set click listener
        mBinding.rootLayout.setOnClickListener(new VideoGuideClickListener(this, position, 1));
    }


    public interface VideoGuideListener {
        void onVideoGuidClicked(int position);
    }

    public final class VideoGuideViewHolder extends RecyclerView.ViewHolder {

        public VideoGuideViewHolder(final View itemView) {
            super(itemView);
            mBinding = (ImageTextBaseBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }
    }

}
