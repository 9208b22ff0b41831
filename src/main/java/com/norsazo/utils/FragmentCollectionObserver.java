package com.norsazo.utils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.SharedPreferenceManager;

import io.reactivex.functions.Consumer;

import java.util.List;

// Receives the how-to video guides of a screen (AppUtils.subscribeWithObserver): plays its video and, when it was
// launched as the screen's first-visit tutorial, remembers that the screen's how-to video has been played.
public final class FragmentCollectionObserver implements Consumer<List<VideoGuide>> {
    public final FragmentActivity activity;
    public final SharedPreferenceManager preferences;
    public final String fragmentName;
    public final boolean isTutorialVideoList;
    public final FragmentManager fragmentManager;

    public FragmentCollectionObserver(FragmentActivity activity,
                                      SharedPreferenceManager preferences,
                                      String fragmentName,
                                      boolean isTutorialVideoList,
                                      FragmentManager fragmentManager) {
        this.activity = activity;
        this.preferences = preferences;
        this.fragmentName = fragmentName;
        this.isTutorialVideoList = isTutorialVideoList;
        this.fragmentManager = fragmentManager;
    }

    // Preference flag each screen reads to know whether its how-to video was already played.
    private static String playedFlag(String fragmentName) {
        if ("colorfinder".equals(fragmentName)) {
            return "howToVideoPlayedColor";
        } else if ("myideas".equals(fragmentName)) {
            return "howToVideoPlayedMyIdea";
        } else if ("visualizer".equals(fragmentName)) {
            return "howToVideoPlayerVisualizer";
        }
        return null;
    }

    @Override
    public final void accept(List<VideoGuide> videoGuides) {
        VideoGuide videoGuide = AppUtils.isCollectionNullOrEmpty(videoGuides) ? null : videoGuides.get(0);
        if (activity == null || videoGuide == null || AppUtils.isNullOrEmpty(videoGuide.getVideoURL())) {
            return;
        }
        if (isTutorialVideoList && preferences != null) {
            String flag = playedFlag(fragmentName);
            if (flag != null) {
                preferences.setBoolean(flag, true);
            }
        }
        AppUtils.openLink(activity, videoGuide.getVideoURL());
    }
}
