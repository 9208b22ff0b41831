/*
 * Supplies a color's details to product screens as an RxJava Observable, reading from
 * ColorRepository when a color id is given. The constructor fetches the LoginManager,
 * DocumentRepository and AssetService singletons. ProductDetailsCombiner later reads
 * documentRepository to load a product's documents and pictograms.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.DocumentRepository;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.LoginManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public final class ColorDetailViewModel extends AndroidViewModel
{
    public final DocumentRepository documentRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final AssetService dataStore;

    public ColorDetailViewModel(Application application)
    {
        super(application);
        LoginManager.getInstance(application);

        documentRepository = DocumentRepository.getInstance(application);
        dataStore = AssetService.getInstance(application);
    }

    public final Observable<Color> getColorDetails(final String colorId)
    {
        // A null id yields one placeholder Color with a null uid instead of a repository query, so
        // a zip that waits on this stream, as in ProductDetailsCombiner, still receives an item.
        if (colorId == null)
        {
            Color color = new Color();
            color.setUid(null);
            return Observable.just(color);
        }
        else
        {
            return ColorRepository.getInstance(getApplication()).getColorDetailsByColorId(colorId);
        }
    }
}
