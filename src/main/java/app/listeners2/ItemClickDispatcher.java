package app.listeners2;

import android.view.View;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColourSearchFragment;

// Merged click lambda group for search result rows: 11 = a colour row of ColourSearchFragment opens that colour's detail.
public final class ItemClickDispatcher implements ResultClickListener {
    public final Object target;
    public final int kind;

    public ItemClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11: {
                ColourSearchFragment fragment = (ColourSearchFragment) target;
                Color color = (Color) view.getTag();
                if (color != null && fragment.getActivity() != null) {
                    ((MainActivity) fragment.getActivity()).showColourDetail(new ColorDetailFragment(color));
                }
                return;
            }
            default:
                return;
        }
    }
}
