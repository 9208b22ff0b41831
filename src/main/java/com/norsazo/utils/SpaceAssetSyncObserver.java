/*
 * Wraps another ColorsView: each callback is forwarded to the wrapped listener, and this class
 * adds its own sync steps and loading handling. Sync runs as a chain. syncColors turns colour
 * assets of each space into idea colour records, and after its last space it calls syncProducts,
 * which does the same for product assets. After its last space, syncProducts calls retrySync,
 * which loads ideas. Each pass tracks its spaces with a one-element int array, which is also
 * handed to the consumer of each saved batch. The isRemote flag decides whether this class hides
 * the loading indicator and whether ideas are fetched.
 */
package com.norsazo.utils;

import android.app.Activity;

import app.consent.support.TimeUtils;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.nixcolorscanner.ResultDispatcher;
import com.norsazo.persistance.repository.RepositoryTask;
import com.norsazo.persistance.repository.RepositoryTask2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class SpaceAssetSyncObserver implements AssetService.ColorsView
{
    /**
     * Container that collects every subscription started here, so its owner can dispose of them
     * together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Spaces from the server, read by both the colour and the product pass.
     */
    public final List spacesList;
    public final AssetService presenter;
    /**
     * When true, the loading indicator is left alone and loadIdeas fetches nothing.
     */
    public final boolean isRemote;
    public final AssetService.ColorsView listener;

    public SpaceAssetSyncObserver( final Activity parent, final AssetService.ColorsView listener, final AssetService presenter, final io.reactivex.disposables.CompositeDisposable disposables, final List spacesList, final boolean isRemote )
    {
        this.presenter = presenter;
        this.isRemote = isRemote;
        this.listener = listener;
        this.disposables = disposables;
        this.spacesList = spacesList;
    }

    @Override
    public final void syncProducts()
    {
        // The wrapped listener is told about the step first, before any work starts.
        listener.syncProducts();
        final AssetService assetService = presenter;
        final List spaces = spacesList;
        final io.reactivex.disposables.CompositeDisposable d = disposables;
        // Shared countdown of spaces still to process; the last one moves on to the next step
        final int[] remaining = { spaces.size() - 1 };
        for( final Spaces object : (List<Spaces>) spaces )
        {
            if( object.getAssetsList() == null || object.getAssetsList().isEmpty() )
            {
                if( remaining[0] == 0 )
                {
                    retrySync();
                }
                --remaining[0];
            } else
            {
                final List observables = new ArrayList();
                final String space_id = object.space_id;
                // blockingGet makes the caller wait for the lookup on the io scheduler, so this
                // loop runs synchronously on the calling thread.
                final MyIdeaName myIdeaName = (MyIdeaName) assetService.ideaRepository.getMyIdeaNameBySpaceId( space_id ).subscribeOn( Schedulers.io() ).blockingGet();
                // A space with no local idea has nowhere to store its assets, so it only counts
                // down.
                if( myIdeaName == null )
                {
                    if( remaining[0] == 0 )
                    {
                        retrySync();
                    }
                    --remaining[0];
                } else
                {
                    for( int i = 0; i < object.getAssetsList().size(); ++i )
                    {
                        if( ( (Assets) object.getAssetsList().get( i ) ).getType().equalsIgnoreCase( "product" ) )
                        {
                            final String ref = ((Assets) object.getAssetsList().get( i )).getRef();
                            // Product assets whose details cannot be found locally are skipped
                            // without creating a record.
                            final Products products = (Products) assetService.productRepository.getProductDetailsFromProductId( ref ).subscribeOn( Schedulers.io() ).blockingGet();
                            if( products != null )
                            {
                                final List<Association> associations = ( (Assets) object.getAssetsList().get( i ) ).getAssociations();
                                // The asset's ref serves both as product id and as reference, and
                                // the created date gives both the created field and the timestamp.
                                final MyIdeaProduct myIdeaProduct = assetService.repository.createMyIdeaProduct( myIdeaName.getIdeaId(), products.getName(), ((Assets) object.getAssetsList().get( i )).getRef(), "product", object.getSpace_id(), ( (Assets) object.getAssetsList().get( i ) ).getAssetId(), ( (Assets) object.getAssetsList().get( i ) ).getRef(), products.getCategoryId(), ((Assets) object.getAssetsList().get( i )).getCreatedAssetDate(), ((Assets) object.getAssetsList().get( i )).getModifiedAssetDate(), TimeUtils.toTimestamp( ((Assets) object.getAssetsList().get( i )).getCreatedAssetDate() ) );
                                if( !AppUtils.isCollectionNullOrEmpty( ( (Assets) object.getAssetsList().get( i ) ).getAssociations() ) )
                                {
                                    // Only the first association is used. It links the product to
                                    // a colour, and only when that colour is found locally.
                                    final Color color = assetService.findColor( ( (Association) ( (Assets) object.getAssetsList().get( i ) ).getAssociations().get( 0 ) ).getRef() );
                                    if( color != null )
                                    {
                                        myIdeaProduct.setColorCollectionId( color.getCollectionId() );
                                        myIdeaProduct.setColorUid( ( (Association) ( (Assets) object.getAssetsList().get( i ) ).getAssociations().get( 0 ) ).getRef() );
                                        myIdeaProduct.setAssociation_ref( associations.get( 0 ).getRef() );
                                        myIdeaProduct.setAssociation_id( associations.get( 0 ).getAssociationId() );
                                        myIdeaProduct.setAssociation_type( associations.get( 0 ).getType() );
                                    }
                                }
                                observables.add( myIdeaProduct );
                            }
                        }
                    }
                    if( !observables.isEmpty() )
                    {
                        // The whole batch for one space is saved in one task on the io scheduler,
                        // and its result arrives on the main thread.
                        final io.reactivex.Observable observable = io.reactivex.Observable.fromCallable( new RepositoryTask2( 2, assetService, observables ) ).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() );
                        // The countdown array goes to the result consumer, so spaces with a saved
                        // batch are counted there and not in this loop.
                        final io.reactivex.Observable withResult = observable.doOnNext( new ResultDispatcher( 1, remaining, this ) );
                        // onErrorResumeNext turns a failure into completion after the error
                        // consumer runs, so the bare subscribe() never receives an error.
                        d.add( withResult.doOnError( new ResultConsumer( this, 2 ) ).onErrorResumeNext( io.reactivex.Observable.empty() ).subscribe() );
                    } else
                    {
                        if( remaining[0] == 0 )
                        {
                            retrySync();
                        }
                        --remaining[0];
                    }
                }
            }
        }
    }

    @Override
    public final void finishSync()
    {
        // finishSync, onCancelled, onFailure and onIdeasLoaded all hide loading only in local
        // mode, then forward the call.
        if( !isRemote )
        {
            presenter.hideLoading();
        }
        listener.finishSync();
    }

    @Override
    public final void retrySync()
    {
        listener.retrySync();
        // A retry always reloads ideas after notifying the wrapped listener.
        loadIdeas();
    }

    @Override
    public final void loadIdeas()
    {
        listener.loadIdeas();
        if( !isRemote )
        {
            // Ideas are fetched only in local mode; success goes through this class's
            // onIdeasLoaded, so loading is hidden before the list is forwarded.
            final Disposable observeMyIdeas = presenter.fetchAllIdeas( new AssetService.CollectionListener()
            {
                @Override
                public final void onSuccess( final List<MyIdeaCustomClass> list )
                {
                    onIdeasLoaded( list );
                }

                @Override
                public final void onFailure()
                {
                    // Failure calls the wrapped listener's finishSync directly instead of this
                    // class's finishSync.
                    listener.finishSync();
                }
            } );
            // Added to the shared container so the fetch can be disposed with the other sync work.
            disposables.add( observeMyIdeas );
        }
    }

    @Override
    public final void syncColors()
    {
        listener.syncColors();
        final AssetService assetService = presenter;
        final List spaces = spacesList;
        final io.reactivex.disposables.CompositeDisposable d = disposables;
        // Shared countdown of spaces still to process; the last one moves on to the next step
        final int[] remaining = { spaces.size() - 1 };
        for( final Spaces object : (List<Spaces>) spaces )
        {
            if( object.getAssetsList() == null || object.getAssetsList().isEmpty() )
            {
                if( remaining[0] == 0 )
                {
                    syncProducts();
                }
                --remaining[0];
            } else
            {
                final List observables = new ArrayList();
                final String space_id = object.space_id;
                final MyIdeaName myIdeaName = (MyIdeaName) assetService.ideaRepository.getMyIdeaNameBySpaceId( space_id ).subscribeOn( Schedulers.io() ).blockingGet();
                if( myIdeaName == null )
                {
                    if( remaining[0] == 0 )
                    {
                        syncProducts();
                    }
                    --remaining[0];
                } else
                {
                    for( int i = 0; i < object.getAssetsList().size(); ++i )
                    {
                        // Only assets of type "color" (case-insensitive) are handled in this pass;
                        // product assets wait for syncProducts.
                        if( ( (Assets) object.getAssetsList().get( i ) ).getType().equalsIgnoreCase( "color" ) )
                        {
                            final Color color = assetService.findColor( ( (Assets) object.getAssetsList().get( i ) ).getRef() );
                            // Colours not found locally are skipped; they create no record and no
                            // favourite update.
                            if( color == null )
                            {
                                continue;
                            }
                            // Marks the colour as a favourite on the server for its uid and
                            // collection before the local record is built.
                            final io.reactivex.Completable update = assetService.apiService.updateFavoritesForColor( color.getUid(), color.getCollectionId(), 1 ).subscribeOn( Schedulers.io() );
                            // Wait for the favourite update; on interrupt, cancel it and carry on
                            update.blockingGet();
                            final String primaryLabel = color.getPrimaryLabel();
                            // The colour's primary label is stored with the record, along with the
                            // same id, ref and date fields that product records carry.
                            observables.add( assetService.repository.createMyIdeaColors( myIdeaName.getIdeaId(), ( (Assets) object.getAssetsList().get( i ) ).getRef(), "color", object.getSpace_id(), ( (Assets) object.getAssetsList().get( i ) ).getAssetId(), ( (Assets) object.getAssetsList().get( i ) ).getRef(), color.getCollectionId(), ((Assets) object.getAssetsList().get( i )).getCreatedAssetDate(), ((Assets) object.getAssetsList().get( i )).getModifiedAssetDate(), primaryLabel, TimeUtils.toTimestamp( ((Assets) object.getAssetsList().get( i )).getCreatedAssetDate() ) ) );
                        }
                    }
                    if( !observables.isEmpty() )
                    {
                        final io.reactivex.Observable observable = io.reactivex.Observable.fromCallable( new RepositoryTask( 2, assetService, observables ) ).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() );
                        // As in the product pass, the countdown goes to the batch's result
                        // consumer, which is built with this observer as well.
                        final io.reactivex.Observable withResult = observable.doOnNext( new SwitchConsumer( 0, remaining, this ) );
                        d.add( withResult.doOnError( new ErrorConsumer( this, 0 ) ).onErrorResumeNext( io.reactivex.Observable.empty() ).subscribe() );
                    } else
                    {
                        if( remaining[0] == 0 )
                        {
                            syncProducts();
                        }
                        --remaining[0];
                    }
                }
            }
        }
    }

    @Override
    public final void onCancelled()
    {
        if( !isRemote )
        {
            presenter.hideLoading();
        }
        listener.onCancelled();
    }

    @Override
    public final void onFailure()
    {
        if( !isRemote )
        {
            presenter.hideLoading();
        }
        listener.onFailure();
    }

    @Override
    public final void onIdeasLoaded( final List<MyIdeaCustomClass> myIdeaCustomClassList )
    {
        if( !isRemote )
        {
            presenter.hideLoading();
        }
        listener.onIdeasLoaded( myIdeaCustomClassList );
    }
}
