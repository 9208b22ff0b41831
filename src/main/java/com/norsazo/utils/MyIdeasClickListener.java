/*
 * Click handler that opens the hosting activity's account screen for the "myideas" section and the
 * stored idea name, but only after the presenter reports a network connection and the loading
 * indicator has been hidden.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.views.activities.MainActivity;

public final class MyIdeasClickListener implements View.OnClickListener
{
    public final AssetService presenter;
    public final Activity activity;
    public final String section;
    public final String ideaName;

    @Override
    public final void onClick( final View view )
    {
        final AssetService presenter = this.presenter;
        final Activity activity = this.activity;
        final String section = this.section;
        final String ideaName = this.ideaName;
        // When isNetworkAvailable returns false, the click does nothing.
        if( presenter.isNetworkAvailable( activity, false ) )
        {
            presenter.hideLoading();
            ((MainActivity) activity).openAccountScreen(section, ideaName);
        }
    }

    /**
     * The activity passed here must be a MainActivity, because onClick casts it to open the
     * account screen.
     */
    public MyIdeasClickListener( final AssetService presenter, final FragmentActivity activity, final String ideaName, final String s )
    {
        this.presenter = presenter;
        this.activity = activity;
        // The section is always "myideas", so every click from this listener opens that section.
        this.section = "myideas";
        this.ideaName = ideaName;
    }
}
