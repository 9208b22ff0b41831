/*
 * Reacts to a consent switch in a ConsentPreferenceAdapter row. It looks up the group id at the
 * holder's current adapter position, stores the new choice through the consent SDK's
 * updatePurposeConsent, and tints the switch: accent track when on, light grey track when off.
 */
package com.norsazo.adapters;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.CompoundButton;

import com.norsazo.nl.flexa.R;

import org.json.JSONException;

public final class ConsentSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentPreferenceAdapter.ConsentGroupViewHolder holder;
    public final ConsentPreferenceAdapter adapter;

    public ConsentSwitchListener(ConsentPreferenceAdapter adapter, ConsentPreferenceAdapter.ConsentGroupViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Save the consent for this group and tint the switch to match its state.

        try {
            // The position is read at toggle time, not bind time, so the id matches the row the
            // holder shows now. A missing CustomGroupId throws JSONException, and then nothing is
            // saved or tinted.
            String purposeId = adapter.groups.getJSONObject(holder.getAdapterPosition()).getString("CustomGroupId");
            adapter.sdk.updatePurposeConsent(purposeId, isChecked);
            if (isChecked) {
                // The thumb is light grey in both states; only the track colour shows on or off.
                holder.consentSwitch.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                holder.consentSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.colorAccent), PorterDuff.Mode.SRC_IN));
            } else {
                holder.consentSwitch.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                holder.consentSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.light_grey), PorterDuff.Mode.SRC_IN));
            }
        } catch (JSONException exception) {
            exception.getMessage();
        }
    }
}
