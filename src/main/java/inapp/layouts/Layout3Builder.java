/*
 * Builds the third layout variant from R.layout.layout3: it binds the background, close button,
 * two buttons and two texts, but never calls bindImage, so any image in the message is ignored
 * here.
 */
package inapp.layouts;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

import inapp.ui.InAppDialog;

/**
 * Builds the InApp message view of {@code R.layout.layout3}.
 */
public final class Layout3Builder extends InAppLayoutBase {

    public Layout3Builder(final Activity context, final InAppDialog listener, final InAppMessage message) {
        super(context, listener, message);
    }

    /**
     * Inflates the layout and binds the parts the message defines.
     */
    public final View createView(final LayoutInflater inflater) {
        // Inflated with a null root, so the view comes back with no parent.
        final View view = inflater.inflate(R.layout.layout3, null);

        if(message.background != null) {
            this.bindBackground(view);
        }

        // The close button's placement depends on message.layout and the close style, not on which
        // builder is used.
        if(message.closeButton != null) {
            this.bindCloseButton(view);
        }

        if(message.primaryButton != null) {
            final Button primaryButton = (Button) view.findViewById(R.id.layout_primary_button);
            this.bindButton(message.primaryButton, primaryButton);
        }

        // The secondary button goes through the same bindButton steps as the primary one, with its
        // own model.
        if(message.secondaryButton != null) {
            final Button secondaryButton = (Button) view.findViewById(R.id.layout_secondary_button);
            this.bindButton(message.secondaryButton, secondaryButton);
        }

        // Each text is bound only when present, using the shared rules for alignment, style and
        // line limit.
        if(message.primaryText != null) {
            final TextView primaryText = (TextView) view.findViewById(R.id.layout_primary_text);
            this.bindText(message.primaryText, primaryText);
        }

        if(message.secondaryText != null) {
            final TextView secondaryText = (TextView) view.findViewById(R.id.layout_secondary_text);
            this.bindText(message.secondaryText, secondaryText);
        }

        return view;
    }
}
