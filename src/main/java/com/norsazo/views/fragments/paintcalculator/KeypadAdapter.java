/*
 * Builds the calculator keypad buttons from a list of key labels for an AbsListView such as a
 * grid. The key at position 11 is the calculate key, with a tick icon and green text, and tells
 * the fragment to emit "calculate"; each other key hands its position to ColorClickListener2. The
 * constructor takes a PaintCalculatorFragment but stores it as CalculatorCallback, so that
 * fragment must implement the interface.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.norsazo.adapters.ColorClickListener2;
import com.norsazo.nl.flexa.R;

import java.util.ArrayList;

public final class KeypadAdapter extends BaseAdapter {

  public int keyHeight;
  public CalculatorCallback listener;
  public ArrayList<String> keys;

  public KeypadAdapter(PaintCalculatorFragment listener, ArrayList<String> keys, int height) {
    this.keys = keys;
    this.listener = listener;
    this.keyHeight = height;
  }

  @Override
  public int getCount() {
    return keys.size();
  }

  @Override
  public Object getItem(int i) {
    return null;
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  @Override
  public View getView(int position, View view, ViewGroup viewGroup) {

    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
    view = layoutInflater.inflate(R.layout.item_keypad, null);
    // A fresh view is inflated on every call and each key is a quarter of keyHeight tall, e.g. 800
    // px gives 200 px keys.
    view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, keyHeight / 4));
    Button button = view.findViewById(R.id.keypad_button);
    button.setText(String.valueOf(keys.get(position)));
    Context context = view.getContext();

    // With fewer than twelve keys no calculate key is shown.
    if (position == 11) {
      Drawable image = ContextCompat.getDrawable(context, R.drawable.ic_green_tick_mark);
      button.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorGreenProductDetails));
      button.setCompoundDrawablesWithIntrinsicBounds(null, image, null, null);
      button.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimension(R.dimen.sp_5));
      button.setOnClickListener(ignored -> ((PaintCalculatorFragment) listener).emitSelection("calculate"));
    } else {
      button.setOnClickListener(new ColorClickListener2(position,1, KeypadAdapter.this));
    }

    return view;
  }
}
