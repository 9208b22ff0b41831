/*
 * Shows consent groups from a JSON array as rows with a name, a collapsible description, and
 * either a consent switch or an always-active label. onBindViewHolder reads each group's fields
 * and asks the consent SDK for the locally stored consent of the group's CustomGroupId to set the
 * switch. It also attaches a ConsentSwitchListener, which writes changes back through the SDK.
 * Tapping a row's expand icon collapses the tapped row and the previously expanded row, then
 * expands the tapped one unless it was already open. expandedPosition and previousExpandedPosition
 * track this state, and the holders reach them through the adapter.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.runnables.LayoutInflaterHelper;
import com.norsazo.nl.flexa.R;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConsentPreferenceAdapter extends RecyclerView.Adapter {
    /**
     * A value of -1 means no row is expanded; otherwise it is the adapter position whose
     * description is shown.
     */
    public int expandedPosition = -1;
    public OTPublishersHeadlessSDK sdk;
    /**
     * The last position that was expanded, kept after that row collapses, so the next tap can find
     * it and collapse it.
     */
    public int previousExpandedPosition = -1;
    public Context context;
    public JSONArray groups;

    /**
     * Used to find the holders currently on screen for a position when rows are expanded or
     * collapsed.
     */
    public RecyclerView recyclerView;

    /**
     * Overwritten on every bind, so it holds the CustomGroupId of the row bound last.
     * ConsentSwitchListener reads the id from groups again instead of using this field.
     */
    public String selectedGroupId;

    public ConsentPreferenceAdapter(RecyclerView recyclerView, JSONArray groups, Context context, OTPublishersHeadlessSDK sdk) {
        this.groups = groups;
        this.context = context;
        this.sdk = sdk;
        this.recyclerView = recyclerView;
        new SparseArray<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View consentHolderView = LayoutInflaterHelper.inflate(viewGroup, R.layout.new_preference_center_item, viewGroup, false);
        return new ConsentGroupViewHolder(consentHolderView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder consentItem, int position) {
        ConsentGroupViewHolder holder = (ConsentGroupViewHolder) consentItem;
        try {

            // getString and getBoolean throw JSONException when a key is missing. The catch below
            // then skips the rest of this row's bind, leaving whatever the recycled holder showed
            // before.
            String status = groups.getJSONObject(position).getString("Status");
            Boolean optoutAllowed = groups.getJSONObject(position).getBoolean("HasConsentOptOut");
            String groupType = groups.getJSONObject(position).getString("Type");
            selectedGroupId = groups.getJSONObject(position).getString("CustomGroupId");

            // Groups whose status contains always, and the IAB2_SPL_PURPOSE and IAB2_FEATURE
            // types, get no switch and show the preference centre's AlwaysActiveText instead.
            if (groups.getJSONObject(holder.getAdapterPosition()).getString("Status").contains("always") || groups.getJSONObject(position).getString("Type").equals("IAB2_SPL_PURPOSE") || groups.getJSONObject(position).getString("Type").equals("IAB2_FEATURE")) {
                // for always active
                holder.consentSwitch.setVisibility(View.GONE);
                holder.alwaysActiveView.setVisibility(View.VISIBLE);
                holder.alwaysActiveView.setText(sdk.getPreferenceCenterData().get("AlwaysActiveText").toString());
            } else {
                holder.alwaysActiveView.setVisibility(View.GONE);
                holder.consentSwitch.setVisibility(View.VISIBLE);
            }

            // A local consent value of 1 means consent is given; any other value leaves the switch
            // off. The tint below is applied only when consent is given.
            holder.consentSwitch.setChecked(sdk.getPurposeConsentLocal(selectedGroupId) == 1);
            if (sdk.getPurposeConsentLocal(selectedGroupId) == 1) {

                holder.consentSwitch.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                holder.consentSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN));

            }

            holder.groupNameView.setText(groups.getJSONObject(holder.getAdapterPosition()).optString("GroupName"));

            holder.groupDescriptionView.setText(groups.getJSONObject(holder.getAdapterPosition()).optString("GroupDescription"));

            // Attached after setChecked, so the programmatic setChecked above is not reported to
            // this new listener.
            holder.consentSwitch.setOnCheckedChangeListener(new ConsentSwitchListener(this, holder));

        } catch (JSONException e) {
            String exceptionMessage = e.getMessage();
        }
    }

    @Override
    public final int getItemCount() {
        return groups.length();
    }

    public final class ConsentGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView groupNameView;
        public TextView groupDescriptionView;
        public ImageView expandIcon;
        public SwitchCompat consentSwitch;
        public TextView alwaysActiveView;

        public ConsentGroupViewHolder(View view) {
            super(view);

            Context context = ConsentPreferenceAdapter.this.context;
            new LinearLayoutManager(context);

            groupNameView = (TextView) view.findViewById(R.id.group_name);
            groupDescriptionView = (TextView) view.findViewById(R.id.group_description);
            expandIcon = (ImageView) view.findViewById(R.id.imgexp);
            // The expand icon is the only view this holder registers itself on as click handler.
            expandIcon.setOnClickListener(this);
            consentSwitch = (SwitchCompat) view.findViewById(R.id.group_consent_switch);
            alwaysActiveView = (TextView) view.findViewById(R.id.alwaysActiveText);

        }


        @Override
        public final void onClick(View v) {
            final RecyclerView.ViewHolder viewHolderForAdapterPosition;
            viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(getAdapterPosition());
            // These are the holders for the tapped row and for the last expanded row. Either one
            // is null when its row is not on screen.
            RecyclerView.ViewHolder previousViewHolder = recyclerView.findViewHolderForAdapterPosition(previousExpandedPosition);
            if (viewHolderForAdapterPosition != null) {
                if (v == ((ConsentGroupViewHolder) viewHolderForAdapterPosition).groupDescriptionView) {
                    return;
                }
                ((ConsentGroupViewHolder) viewHolderForAdapterPosition).groupDescriptionView.setVisibility(View.GONE);
                ((ConsentGroupViewHolder) viewHolderForAdapterPosition).expandIcon.setImageDrawable(context.getDrawable(R.drawable.add_icon));

            }
            if (previousViewHolder != null) {
                if (v == ((ConsentGroupViewHolder) previousViewHolder).groupDescriptionView) {
                    return;
                }
                ((ConsentGroupViewHolder) previousViewHolder).groupDescriptionView.setVisibility(View.GONE);
                ((ConsentGroupViewHolder) previousViewHolder).expandIcon.setImageDrawable(context.getDrawable(R.drawable.add_icon));
            }
            final int position = getAdapterPosition();
            final boolean isExpanded = position == expandedPosition;
            // Both rows were collapsed above, so tapping the open row only needs to clear the
            // marker. If row 2 then row 4 is tapped, row 2 collapses and row 4 expands. Tapping
            // row 4 again leaves every row collapsed, with expandedPosition -1 and
            // previousExpandedPosition 4.
            if (isExpanded) {
                expandedPosition = -1;
            } else {
                ((ConsentGroupViewHolder) viewHolderForAdapterPosition).groupDescriptionView.setVisibility(View.VISIBLE);
                ((ConsentGroupViewHolder) viewHolderForAdapterPosition).expandIcon.setImageDrawable(context.getDrawable(R.drawable.remove_icon));

                ((ConsentGroupViewHolder) viewHolderForAdapterPosition).groupDescriptionView.getParent().requestChildFocus(((ConsentGroupViewHolder) viewHolderForAdapterPosition).groupDescriptionView,
                        ((ConsentGroupViewHolder) viewHolderForAdapterPosition).groupDescriptionView);
                // Both markers move to this row, so the next tap on any row collapses this one
                // first.
                expandedPosition = position;
                previousExpandedPosition = position;
            }

        }
    }
}
