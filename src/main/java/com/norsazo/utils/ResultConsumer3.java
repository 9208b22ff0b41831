/*
 * One RxJava Consumer class serves ten different callbacks, and the int kind chosen at
 * construction picks which one runs. Each kind casts the stored target and the received value to
 * its own types, so the pair passed to the constructor must match what that branch expects.
 * Otherwise accept throws ClassCastException. The branches cover forgot-password error handling,
 * colour deep links, the visualizer, video guides, idea creation, product lists and filters, and
 * showing progress bars when a subscription starts.
 */
package com.norsazo.utils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.bus.ColourPickerBus;
import app.common.shared.lib.support.helpers.FragmentTransactionHelper;

import com.norsazo.adapters.VideoGuideAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.framework.base.SlideUpFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.repository.VideoGuideRepository2;
import com.norsazo.viewmodels.fragmentviewmodel.LoginListenerAdapter;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.products.MyProductsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.HttpException;

public final class ResultConsumer3 implements Consumer
{
    /**
     * Selects the branch in accept; values 0 to 9 have behaviour and any other value makes accept
     * a no-op.
     */
    public final int kind;
    /**
     * The object each branch acts on, cast per kind (for example a MainActivity for kind 2 or a
     * NewIdeaFragment for kind 5).
     */
    public final Object target;

    public ResultConsumer3( final Object target, final int kind )
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept( final Object o )
    {
        // Each case reads the target and the value under its own types; a mismatch fails with a
        // cast exception before any UI is touched.
        switch( this.kind )
        {
            case 0: {
                // Error path of the forgot-password request: the target must be a
                // LoginListenerAdapter whose loginListener is a ForgotPasswordCallback, from which
                // the fragment is reached.
                final LoginManager.SignInListener signInListener = (LoginManager.SignInListener)this.target;
                final Throwable t = (Throwable)o;
                // Every error path first re-enables sign-in and hides the progress frame, so the
                // form becomes usable again whatever happened.
                if( t instanceof HttpException )
                {
                    // Any HTTP status other than 404 (for example 500) gets the same dialog as a
                    // non-HTTP error, using the fragment's errorMessage text.
                    if( ( (HttpException) t ).code() != 404 )
                    {
                        ForgotPasswordFragment fragment = ((ForgotPasswordCallback) ((LoginListenerAdapter) signInListener).loginListener).fragment;
                        fragment.setSignInEnabled( true );
                        fragment.binding.progressBarFrame.setVisibility( View.GONE );
                        ErrorDialogUtils.showTitleDialogFromText( fragment.requireContext(), fragment.errorMessage, false );
                    } else
                    {
                        // A 404 does not open a dialog; it shows the inline error message view in
                        // the layout instead.
                        ForgotPasswordFragment fragment = ((ForgotPasswordCallback) ((LoginListenerAdapter) signInListener).loginListener).fragment;
                        fragment.setSignInEnabled( true );
                        fragment.binding.progressBarFrame.setVisibility( View.GONE );
                        fragment.binding.errorMessage.setVisibility( View.VISIBLE );
                    }
                    break;
                } else
                {
                    ForgotPasswordFragment fragment = ((ForgotPasswordCallback) ((LoginListenerAdapter) signInListener).loginListener).fragment;
                    fragment.setSignInEnabled( true );
                    fragment.binding.progressBarFrame.setVisibility( View.GONE );
                    ErrorDialogUtils.showTitleDialogFromText( fragment.requireContext(), fragment.errorMessage, false );
                    break;
                }
            }
            case 1: {
                // Error consumer for a colours request: the throwable is not inspected and the
                // view is simply told the operation was cancelled.
                final AssetService.ColorsView colorsView = (AssetService.ColorsView)this.target;
                final Throwable t2 = (Throwable)o;
                colorsView.onCancelled();
                break;
            }
            case 2: {
                // Resolves a colour deep link: the value is the Color that was looked up, and its
                // uid decides whether the detail screen can open.
                final MainActivity mainActivity = (MainActivity)this.target;
                final Color color = (Color)o;
                final String uid = color.getUid();
                if( uid != null )
                {
                    mainActivity.showColourDetail( new ColorDetailFragment( uid ) );
                } else
                {
                    // Without a uid the user is sent to the home flow and shown the error text for
                    // the key "errormessages_deeplink_color".
                    mainActivity.openHomeFlow();
                    mainActivity.showError( androidx.appcompat.c_2.p( mainActivity, "errormessages_deeplink_color" ) );
                }
                break;
            }
            case 3: {
                final ColorDetailFragment colorDetailFragment = (ColorDetailFragment)this.target;
                // The pair carries the tapped position as first and the colour collection as
                // second; for example, Pair(2, [a, b, c]) opens the visualizer on the third
                // colour.
                final Pair zoomPair = (Pair)o;
                final VisualizerFragment visualizerFragment = new VisualizerFragment();
                final Bundle arguments = new Bundle();
                arguments.putInt("selectedPosition", (int)zoomPair.first);
                // The collection is copied into a new ArrayList because putParcelableArrayList
                // only accepts an ArrayList; its elements must be Parcelable.
                arguments.putParcelableArrayList("colorList", new ArrayList( (Collection) zoomPair.second ) );
                // Collection and idea context come from the detail fragment, so the visualizer
                // works inside the same idea as the screen that launched it.
                arguments.putString("collectionId", colorDetailFragment.collectionId);
                arguments.putInt("idea_id_key", colorDetailFragment.ideaId);
                arguments.putString("idea_name_key", colorDetailFragment.ideaName);
                visualizerFragment.setArguments(arguments);
                ((MainActivity) colorDetailFragment.getActivity()).showChildFragment(visualizerFragment);
                break;
            }
            case 4: {
                final VideoGuideFragment videoGuideFragment = (VideoGuideFragment)this.target;
                // The video guide list may be null or empty; in that case the adapter is not set
                // and the recycler view keeps whatever it showed before.
                final List list = (List)o;
                if( !AppUtils.isCollectionNullOrEmpty( list ) )
                {
                    final VideoGuideAdapter videoGuideAdapter = new VideoGuideAdapter( list, new VideoGuideRepository2( 1, videoGuideFragment, list ) );
                    videoGuideFragment.binding.recyclerView.setAdapter( videoGuideAdapter );
                    break;
                }
                break;
            }
            case 5: {
                final NewIdeaFragment newIdeaFragment = (NewIdeaFragment)this.target;
                // Called with the idea just created. Three routes are tried in order: return a
                // result to a target fragment, notify a listener, or open the idea's detail
                // screen.
                final MyIdeaName myIdeaCustomClass = (MyIdeaName)o;
                // Request code 101 marks a launch for result. The idea is sent back to the target
                // fragment with result code -1 (Activity.RESULT_OK), and this screen is then
                // popped.
                if( newIdeaFragment.getTargetRequestCode() == 101 )
                {
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable( "idea_key", myIdeaCustomClass );
                    newIdeaFragment.getTargetFragment().onActivityResult( newIdeaFragment.getTargetRequestCode(), -1, new Intent().putExtras( bundle ) );
                    if( newIdeaFragment.getFragmentManager() != null )
                        newIdeaFragment.getFragmentManager().popBackStack();
                } else if( newIdeaFragment.listener != null )
                {
                    ( (io.reactivex.subjects.PublishSubject) ColourPickerBus.getInstance().ideaSubject ).onNext(myIdeaCustomClass);
                    // The idea is published on the shared ideaSubject before the listener runs, so
                    // subscribers already have the new idea when the submit callback fires.
                    newIdeaFragment.listener.onSubmitButtonClicked();
                } else if( myIdeaCustomClass != null )
                {
                    // The analytics event records the new idea's id as item_id, with content_type
                    // "project_create", under "select_content".
                    final Bundle bundle = new Bundle();
                    bundle.putString("item_id", String.valueOf(myIdeaCustomClass.getIdeaId()));
                    bundle.putString("content_type", "project_create");
                    AnalyticsHelper.getInstance().logEvent(bundle, "select_content");
                    final Bundle arguments2 = new Bundle();
                    // These keys carry the idea's id, name, description, space and timestamp to
                    // IdeaDetailFragment.
                    arguments2.putInt("idea_key", myIdeaCustomClass.getIdeaId());
                    arguments2.putString("idea_name_key", myIdeaCustomClass.getIdeaName());
                    arguments2.putString("idea_desc_key", myIdeaCustomClass.getIdeaDesc());
                    arguments2.putString("idea_space_key", myIdeaCustomClass.getSpaceId());
                    arguments2.putLong("idea_date_key", myIdeaCustomClass.getTimeStamp());
                    if( newIdeaFragment.getActivity() != null )
                    {
                        final MainActivity activity = (MainActivity) newIdeaFragment.getActivity();
                        final Fragment ideaDetailFragment = new IdeaDetailFragment();
                        ideaDetailFragment.setArguments( arguments2 );
                        // The detail screen replaces the content of the current container
                        // fragment's child container rather than the activity's own fragment
                        // stack.
                        final BaseChildFragment containerFragment = activity.currentFragment;
                        final FragmentManager childFragmentManager = containerFragment.getChildFragmentManager();
                        final FragmentTransaction transaction = FragmentTransactionHelper.beginTransaction( childFragmentManager, childFragmentManager );
                        // Slide-up screens animate in unless one is already on top
                        if( ideaDetailFragment instanceof SlideUpFragment && !( containerFragment.getChildFragmentManager().findFragmentById( containerFragment.binding.childContainer.getId() ) instanceof SlideUpFragment ) )
                        {
                            // The enter and pop-exit animations slide up and down; exit and
                            // pop-enter have none.
                            transaction.setCustomAnimations( R.anim.slide_in_up, 0, 0, R.anim.slide_in_down );
                        } else
                        {
                            ( (MainActivity) containerFragment.getActivity() ).binding.bottomNavigation.setVisibility( View.VISIBLE );
                        }
                        // The fragment's class name is used as its tag, so it can be found later
                        // by that tag.
                        transaction.replace( containerFragment.binding.childContainer.getId(), ideaDetailFragment, ideaDetailFragment.getClass().getName() );
                        transaction.commit();
                        // Runs the commit at once, so the detail fragment is attached before this
                        // callback returns.
                        containerFragment.getChildFragmentManager().executePendingTransactions();
                    }
                }
                break;
            }
            case 6: {
                // Hands the received product list to the fragment's static populate method.
                MyProductsFragment.populateProducts( (MyProductsFragment)this.target, (List)o );
                break;
            }
            case 7: {
                final ProductFilterFragment productFilterFragment = (ProductFilterFragment)this.target;
                final List list2 = (List)o;
                // This mutates the received list, so it must be modifiable; List.remove(Object)
                // drops only the first "both", for example ["a", "both", "b"] becomes ["a", "b"].
                list2.remove( "both" );
                productFilterFragment.updateFilterParams("location", list2);
                break;
            }
            case 8: {
                final DeliveryOptionsFragment deliveryOptionsFragment = (DeliveryOptionsFragment)this.target;
                // Receives the subscription's Disposable when the request starts; the disposable
                // itself is unused and only the progress bar is shown.
                final Disposable disposable = (Disposable)o;
                deliveryOptionsFragment.binding.progressBinding.progressBar.setVisibility( View.VISIBLE );
                break;
            }
            case 9: {
                final PaymentFragment paymentFragment = (PaymentFragment)this.target;
                final Disposable disposable = (Disposable)o;
                // Same start-of-request handling as kind 8, for the payment screen's progress
                // layout.
                paymentFragment.binding.progressLayout.progressBar.setVisibility( View.VISIBLE );
                break;
            }
            default: {
                break;
            }
        }
    }
}
