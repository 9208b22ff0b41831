/*
 * Handles a tap on a video row. It hands "Play Video", "View" and the stored videoUrl to
 * com.google.firebase.b_2.k. Then, when the adapter has a listener, it opens the video URL of the
 * item at the stored position in the listener fragment's activity.
 */
package com.norsazo.adapters;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.videos.Video;
import com.norsazo.nixcolorscanner.VideoFragmentContext;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.VideoListFragment;

import java.util.List;

public final class VideoClickHandler implements View.OnClickListener {

    public final VideosAdapter adapter;
    public final String videoUrl;
    public final int position;

    public VideoClickHandler(VideosAdapter adapter, String videoUrl, int position) {
        this.adapter = adapter;
        this.videoUrl = videoUrl;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        com.google.firebase.b_2.k("Play Video", "View", videoUrl);
        if (adapter.listener != null) {

            // The listener must be a VideoFragmentContext whose fragment is a VideoListFragment;
            // the URL opened is read from its video list, not from videoUrl.
            VideoFragmentContext videoFragmentContext = (VideoFragmentContext) adapter.listener;
            Fragment fragment = (VideoListFragment) videoFragmentContext.fragment;
            List videos = (List) videoFragmentContext.videos;

            AppUtils.openLink(fragment.getActivity(), ((Video) videos.get(position)).getVideoURL());

        }
    }
}
