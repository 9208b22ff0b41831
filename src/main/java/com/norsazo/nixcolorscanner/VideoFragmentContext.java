package com.norsazo.nixcolorscanner;

import com.norsazo.adapters.VideosAdapter;
import com.norsazo.nixcolorscanner.customviews.LoaderView;
import com.adyen.checkout.dropin.ui.paymentmethods.d_2;

// Merged lambdas (kind, fragment, videos): the Nix scan loader's end callback and the video list's item listener (VideoClickHandler reads fragment and videos).
public final class VideoFragmentContext implements LoaderView.LoaderCallback, VideosAdapter.VideoListener {
    public final int kind;
    public final Object fragment;
    public final Object videos;

    public VideoFragmentContext(int kind, Object fragment, Object videos) {
        this.kind = kind;
        this.fragment = fragment;
        this.videos = videos;
    }

    @Override
    public final void onFinished() {
        switch (this.kind) {
            case 0:
                // the scan loader has finished: show the result screen for the scanned colour, as the other scan end callback does
                new d_2(1, this.fragment, this.videos).onFinished();
                return;
            default:
                return;
        }
    }
}
