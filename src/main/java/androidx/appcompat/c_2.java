package androidx.appcompat;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.persistance.repository.LocalizerRepository;
import com.norsazo.views.fragments.colours.ColorScannerToolFragment;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.colours.MyColoursFragment;

import java.util.LinkedHashMap;

// The app's localised-string lookup and colour-home tab builder (R8 placed them in this package).
public final class c_2 {

    public static String p(Context context, String key) {
        String value = LocalizerRepository.getInstance(context).getString(key);
        return value != null ? value : "";
    }

    public static LinkedHashMap<String, Fragment> n(Context context, int ideaId, String ideaName, String ideaSpace) {
        LinkedHashMap<String, Fragment> pages = new LinkedHashMap<>();
        pages.put(p(context, "akzo_letscolour_colourpalette_allcolours"), withIdea(new ColourPaletteFragment(), ideaId, ideaName, ideaSpace));
        pages.put(p(context, "key_colour_trends"), withIdea(new ColourOfTheYearFragment(), ideaId, ideaName, ideaSpace));
        pages.put(p(context, "scanner_colour_picker_title"), withIdea(new ColorScannerToolFragment(), ideaId, ideaName, ideaSpace));
        pages.put(p(context, "akzo_letscolour_colourpalette_mycolours"), withIdea(new MyColoursFragment(), ideaId, ideaName, ideaSpace));
        return pages;
    }

    private static Fragment withIdea(Fragment fragment, int ideaId, String ideaName, String ideaSpace) {
        Bundle bundle = new Bundle();
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name", ideaName);
        bundle.putString("idea_space", ideaSpace);
        fragment.setArguments(bundle);
        return fragment;
    }
}
