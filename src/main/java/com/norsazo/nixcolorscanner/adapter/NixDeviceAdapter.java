/*
 * Lists scanner devices as rows. Each row shows a 1-based number, a display name looked up for the
 * recognised device names, a five-bar signal meter from the device's RSSI, and a click listener
 * that gets the adapter's database object. The view holder keeps the row's views, and
 * onBindViewHolder resets each of them on every bind because holders are recycled. Only the first
 * row shows its upper divider.
 */
package com.norsazo.nixcolorscanner.adapter;

import app.shared.common.support.feature.signal.SignalHelper;
import app.runnables.LayoutInflaterHelper;
import app.listeners.ActionClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.c_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.a0;

import com.norsazo.nl.flexa.R;
import com.dalsatra.universalsdk.o;

import java.util.ArrayList;
import java.util.List;

public final class NixDeviceAdapter
        extends RecyclerView.Adapter<NixDeviceAdapter.DeviceViewHolder> {

    /**
     * Positions index this list directly. It is the same list object the constructor was given.
     */
    public List<o> items;
    /**
     * Handed to each row's click listener along with that row's item.
     */
    public a0 database;
    public SignalHelper signalHelper;


    public NixDeviceAdapter(ArrayList<o> items, a0 db) {
        this.items = items;
        this.database = db;
        this.signalHelper = new SignalHelper();
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText, nameText, connectText;
        public View upperDivider;
        /**
         * Used as the position of the first row when deciding whether the divider shows.
         */
        public static final int DEFAULT_VALUE = 0;
        public View signalBar1, signalBar2, signalBar3, signalBar4, signalBar5;

        public DeviceViewHolder(View view) {
            super(view);
            this.numberText = view.findViewById(R.id.tvDeviceCountNumber);
            this.nameText = view.findViewById(R.id.tvDeviceName);
            this.connectText = view.findViewById(R.id.tvDeviceConnect);
            this.upperDivider = view.findViewById(R.id.upperDivider);
            // Hidden at creation. onBindViewHolder sets it again for every row.
            this.upperDivider.setVisibility(View.GONE);
            this.signalBar1 = view.findViewById(R.id.signalView1);
            this.signalBar2 = view.findViewById(R.id.signalView2);
            this.signalBar3 = view.findViewById(R.id.signalView3);
            this.signalBar4 = view.findViewById(R.id.signalView4);
            this.signalBar5 = view.findViewById(R.id.signalView5);
        }
    }

    @Override
    public final void onBindViewHolder(DeviceViewHolder holder, int position) {
        o item = this.items.get(position);
        holder.numberText.setText("");
        holder.nameText.setText("");
        // Numbering is 1-based, so position 0 shows "1".
        holder.numberText.setText(String.valueOf(position + 1));
        // Any name other than the three checked below leaves the name text blank. getName() must
        // not return null, because equals is called on its result.
        String deviceName = "";
        if (item.getName().equals("Nix Mini")) {
            deviceName = c_2.p(holder.nameText.getContext(),"scanner_nix1_text");
        } else if (item.getName().equals("Nix Mini 2")) {
            deviceName = c_2.p(holder.nameText.getContext(),"scanner_nix2_text");
        } else if (item.getName().equals("Nix Mini 3")) {
            deviceName = c_2.p(holder.nameText.getContext(),"scanner_nix3_text");
        }
        holder.nameText.setText(deviceName);

        // One more bar is coloured for each stronger RSSI band; values outside all bands show no signal
        int rssi = item.E();
        // Bands hold their edges. For example, -103 gives one bar, -90 gives two, -60 three, -40
        // four and -10 five. Each branch sets all five bars so that no coloured bar carries over
        // from a recycled row.
        if (rssi <= -103 && rssi >= -128) {
            holder.signalBar1.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar2.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
            holder.signalBar3.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
            holder.signalBar4.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
            holder.signalBar5.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
        } else if (rssi <= -78 && rssi >= -102) {
            holder.signalBar1.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar2.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar3.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
            holder.signalBar4.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
            holder.signalBar5.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
        } else if (rssi <= -52 && rssi >= -77) {
            holder.signalBar1.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar2.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar3.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar4.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
            holder.signalBar5.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
        } else if (rssi <= -27 && rssi >= -51) {
            holder.signalBar1.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar2.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar3.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar4.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar5.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
        } else if (rssi <= 0 && rssi >= -26) {
            holder.signalBar1.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar2.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar3.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar4.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
            holder.signalBar5.setBackgroundResource(R.drawable.rounded_signal_bar_coloured);
        } else {
            holder.signalBar1.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
            holder.signalBar2.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
            holder.signalBar3.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
            holder.signalBar4.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
            holder.signalBar5.setBackgroundResource(R.drawable.rounded_signal_bar_no_signal);
        }

        // Rebuilt on each bind so that the click acts on this row's current item.
        holder.itemView.setOnClickListener(
                new ActionClickListener(
                        6,
                        database,
                        item
                )
        );

        // The else branch is needed because a recycled holder may last have shown position 0 with
        // its divider visible.
        if (position == DeviceViewHolder.DEFAULT_VALUE) {
            holder.upperDivider.setVisibility(View.VISIBLE);
        } else {
            holder.upperDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final DeviceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.item_nix_device, parent, false);
        return new DeviceViewHolder(view);
    }
}
