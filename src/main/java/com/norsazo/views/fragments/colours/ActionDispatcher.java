/*
 * Runs one deferred step after a colour has been saved to an idea, as an RxJava Action whose
 * branch is picked by kind. Only kind 0 does anything: it treats o as the ColorDetailFragment and
 * object as the MyIdeaName the colour went into.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.views.activities.MainActivity;

public final class ActionDispatcher implements io.reactivex.functions.Action {

    public final int kind;
    public final Object o, object;

    public ActionDispatcher(final int kind, final Object o, final Object object) {
        this.kind = kind;
        this.o = o;
        this.object = object;
    }

    @Override
    public void run() {

        // Any kind other than 0 falls to the default branch and does nothing.
        switch (kind){
            case 0: {
                ColorDetailFragment fragment = (ColorDetailFragment) o;
                MyIdeaName ideaName = (MyIdeaName) object;
                // Without a context, for example once the fragment is detached, the toast, the
                // favourite icon and the colour's favourite flag are all left untouched.
                if (fragment.getContext() != null) {
                    new CustomToastDialog(fragment.getContext(),
                            androidx.appcompat.c_2.p(fragment.getContext(), "workspace_projects_colour_Save") + " '"
                            + ideaName.getIdeaName() + "'").show();
                    fragment.updateFavouriteIcon();
                    fragment.color.setFavourite(true);
                    // The campaign is stored only when the fragment still has an activity and the
                    // user session has feedback enabled.
                    if ((MainActivity) fragment.getActivity() != null && fragment.userSession.isFeedbackEnabled()) {
                        ((MainActivity) fragment.getActivity()).lorroviaUtils.storeCampaign("saveColor");
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
