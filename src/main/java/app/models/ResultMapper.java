/*
 * Maps an Rx stream value according to the kind given at construction, with target being the view
 * model that supplies context or a repository. Kind 5 turns an array of colour pages into pillars,
 * each with an image path read from shared preferences. Kind 6 turns a list of trend collections
 * into one Observable that zips the sub-collection streams of every collection. Other kinds return
 * null.
 */
package app.models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.model.ColorPillar;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.viewmodels.fragmentviewmodel.TrendCollectionViewModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

// Rx mapping functions of the view models (kind selects the mapping).
public final class ResultMapper implements Function {
    public final Object target;
    public final int kind;

    public ResultMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 5: {
                // Zips the colour wall pages into pillars, each with its stored pillar image.
                Application application = ((AndroidViewModel) target).getApplication();
                // Pillar images are read from the preferences file named "ColourPillarImages".
                SharedPreferenceManager pillarImages = new SharedPreferenceManager(application, "ColourPillarImages", 0);
                Object[] pages = (Object[]) obj;
                ArrayList<ColorPillar> pillars = new ArrayList<>();
                // Pillars keep the order of the pages, so the pillar at index i holds page i.
                for (int i = 0; i < pages.length; i++) {
                    ColorPillar pillar = new ColorPillar();
                    pillar.setColorList((List<Color>) pages[i]);
                    // Keys are one-based: page 0 reads "ColourPillarImages1", page 2 reads
                    // "ColourPillarImages3"; a missing key gives an empty path.
                    pillar.setImagePath(pillarImages.getString("ColourPillarImages" + (i + 1), ""));
                    pillars.add(pillar);
                }
                return pillars;
            }
            case 6: {
                // Combines the sub-collection streams of every trend collection.
                TrendCollectionViewModel viewModel = (TrendCollectionViewModel) target;
                // One source per collection, in list order, so zip pairs results by position.
                ArrayList sources = new ArrayList<>();
                for (TrendsCollection collection : (List<TrendsCollection>) obj) {
                    Observable subCollections = viewModel.trendsCollectionRepository.getSubCollections(collection.getTrendCollectionId());
                    // Each sub-collection stream is mapped together with its own collection,
                    // keeping the pair linked in the zipped result.
                    sources.add(subCollections.map(new androidx.core.view.inputmethod.c_2(collection, 5)));
                }
                // zip waits until every source has emitted before combining; with an empty list
                // there is no source, so nothing is combined.
                return Observable.zip(sources, new androidx.room.c_2(2));
            }
            default:
                return null;
        }
    }
}
