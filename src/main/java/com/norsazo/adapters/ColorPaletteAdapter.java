/*
 * Shows a list of colors as cards, each with a filled swatch and its primary label, and reports
 * taps through a ColorItemClickListener that is given the position, the click listener and the
 * list. The colors list must be set before the adapter is shown, since getItemCount reads its
 * size.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.InfoCardBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.nl.flexa.R;

import app.core.shared.common.adapters.listeners.ColorItemClickListener;

import java.util.List;

public final class ColorPaletteAdapter extends RecyclerView.Adapter {

  public PaletteClickListener clickListener;
  public List<Color> colors;
  /**
   * Shared by the adapter and all holders. Each holder's constructor overwrites it, and each bind
   * sets it again from the bound row, so it only ever refers to the row handled last.
   */
  public InfoCardBinding binding;

  public ColorPaletteAdapter(com.adyen.checkout.bacs.h_2 clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_color_pallete_for_inspiration, parent, false);
    return new ColorPaletteViewHolder(v);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ColorPaletteViewHolder viewHolder = (ColorPaletteViewHolder) holder;
    // Stops the holder from being put back into the recycle pool, so rows leaving the screen are
    // not reused for new positions.
    viewHolder.setIsRecyclable(false);
    List<Color> listColor = colors;
    PaletteClickListener listener = clickListener;
    int setColor = androidx.appcompat.b_2.l(listColor.get(position).getRgb());
    // Fetches the binding that DataBindingUtil.bind created in the holder's constructor for this
    // row.
    binding = (InfoCardBinding) androidx.databinding.DataBindingUtil.getBinding(viewHolder.itemView);
    binding.iconView.setBackgroundColor(setColor);
    binding.messageText.setText(listColor.get(position).getPrimaryLabel());
    viewHolder.itemView.setOnClickListener(new ColorItemClickListener(position, listener, listColor));
  }


  @Override
  public long getItemId(int position) {
    // The id is simply the position, so it changes whenever items move.
    return position;
  }


  @Override
  public int getItemCount() {
    return colors.size();
  }

  public interface PaletteClickListener {
    void onColorClicked(Color color);
  }

  public final class ColorPaletteViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public ColorPaletteViewHolder(View itemView) {
      super(itemView);
      binding = (InfoCardBinding) androidx.databinding.DataBindingUtil.bind(itemView);
    }
  }
}
