package app.core.shared.common.adapters.listeners;

import android.view.View;

import com.norsazo.adapters.ColorPaletteAdapter;
import com.norsazo.entity.colors.Color;

import java.util.List;

// Click on a colour of ColorPaletteAdapter: hands the colour at its position to the palette's listener.
public final class ColorItemClickListener implements View.OnClickListener {

    public final int position;
    public final ColorPaletteAdapter.PaletteClickListener listener;
    public final List<Color> colors;

    public ColorItemClickListener(int position, ColorPaletteAdapter.PaletteClickListener listener, List<Color> colors) {
        this.position = position;
        this.listener = listener;
        this.colors = colors;
    }

    @Override
    public final void onClick(View view) {
        listener.onColorClicked(colors.get(position));
    }
}
