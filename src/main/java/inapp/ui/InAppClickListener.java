/*
 * Handles a tap on an in-app message view. It opens the action URL in a matching activity, or
 * treats a null or "close" action as a plain tap. It reports the tap through EventReporter, then
 * dismisses the owning InAppDialog in a finally block.
 */
package inapp.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import tracking.EventReporter;

import com.dorderia.inapp.models.InAppMessage;

public final class InAppClickListener implements View.OnClickListener {

    /**
     * Not final because onClick prefixes a scheme in place, so later taps see the rewritten value.
     */
    public String actionUrl;
    public final InAppDialog dialog;
    public final InAppMessage message;

    public InAppClickListener(String actionUrl, InAppMessage message, InAppDialog dialog) {
        this.actionUrl = actionUrl;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        if (actionUrl != null || dialog != null) {
            try {
                // Any case of "close", such as "CLOSE", fails this test and falls to the else
                // branch, which reports a tap without opening anything.
                if (actionUrl != null && !actionUrl.equalsIgnoreCase("close")) {
                    if (!actionUrl.equalsIgnoreCase("close")) {
                        if (!actionUrl.contains("://")) {
                            actionUrl = "http://" + actionUrl;
                        }
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
                        i.setData(Uri.parse(actionUrl));
                        // A missing handler is caught here, so the tap is still reported.
                        try {
                            dialog.getActivity().startActivity(i);
                        } catch (ActivityNotFoundException anfe) {
                            Log.e("MKTO", "Tapped, But no suitable Activity found");
                        }
                        message.d();
                        EventReporter.getInstance(null).reportInAppTapped(message.c);
                    }
                } else {
                    Log.w("MKTO", "In-app tapped, but no action");
                    message.d();
                    EventReporter.getInstance(null).reportInAppTapped(message.c);
                }
            } catch (Exception e) {
                Log.e("MKTO", "Failed to perform action received from In-App Message.");
            } finally {
                dialog.dismissAllowingStateLoss();
            }
        } else {
            Log.e("MKTO", "Failed to perform Action because of null Value");
        }
    }
}
