package com.norsazo.persistance.repository;

import com.norsazo.adapters.VideoGuideAdapter;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;

import java.util.List;

// Merged lambda group for the video guide list: kind selects the body, run for the owner fragment and its guides.
public final class VideoGuideRepository2 implements VideoGuideAdapter.VideoGuideListener {
    public final int kind;
    public final VideoGuideFragment fragment;
    public final List videoGuides;

    public VideoGuideRepository2(int kind, VideoGuideFragment fragment, List videoGuides) {
        this.kind = kind;
        this.fragment = fragment;
        this.videoGuides = videoGuides;
    }

    @Override
    public final void onVideoGuidClicked(int position) {
        switch (kind) {
            case 1:
                // opens the tapped guide's video
                AppUtils.openLink(fragment.getActivity(), ((VideoGuide) videoGuides.get(position)).getVideoURL());
                return;
            default:
                return;
        }
    }
}
