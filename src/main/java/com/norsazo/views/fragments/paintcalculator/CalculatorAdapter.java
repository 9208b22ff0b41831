/*
 * Supplies the paint calculator's two fixed rows, total area at position 0 and height and width
 * input at position 1. Both holders get the same product title and the shared subjects,
 * eventSubject carrying keypad events and inputSubject receiving calculated areas, and wire
 * themselves up in their constructors, so onBindViewHolder has nothing to bind.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nl.flexa.R;

import io.reactivex.subjects.PublishSubject;

public final class CalculatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public PublishSubject<CalculatorEvent> eventSubject;

  public PublishSubject<String> inputSubject;

  public String title;

  public CalculatorAdapter(
      String productName,
      PublishSubject<CalculatorEvent> eventSubject,
      PublishSubject<String> inputSubject
  ) {
    this.title = productName;
    this.eventSubject = eventSubject;
    this.inputSubject = inputSubject;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 1: //AREA DISPLAY
        View totalView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_total_area, parent, false);
        return new PaintCalculatorViewHolder(totalView, title, eventSubject, inputSubject);
      default: //INPUT
        View inputView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_height_width, parent, false);
        return new HeightWidthViewHolder(inputView, title, eventSubject, inputSubject);

    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

  }

  @Override
  public int getItemViewType(int position) {
    // Position 0 gives type 1; every other position gives 2, which falls to onCreateViewHolder's
    // default input branch.
    return position == 0 ? 1 : 2;
  }

  @Override
  public int getItemCount() {
    return 2;
  }
}
