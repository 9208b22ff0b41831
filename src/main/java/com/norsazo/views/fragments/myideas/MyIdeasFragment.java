/*
 * Shows the user's saved ideas in a two-column staggered grid with a leading add-idea tile, a
 * prefix search, a delete dialog, and links to idea detail, new-idea, colour-detail and
 * image-viewer screens. When MainActivity.isNavigatingFromMenu is set, onViewCreated shows a
 * progress layout and lets MyIdeasViewModel fetch through a MyIdeasListenerDelegate that ends in
 * onIdeasRetrieved. Otherwise AssetService.fetchAllIdeas reports to IdeaListCallback. Both paths
 * replace the shared ideas list, sort it, rebuild the adapter in refreshIdeaList and reapply the
 * search text. Rx subscriptions go into the shared disposables set, which onStop clears along with
 * syncDisposable.
 */
package com.norsazo.views.fragments.myideas;

import app.consent.support.BottomSheetManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsazo.adapters.IdeaActionListener;
import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.ButtonBarBaseBinding;
import com.norsazo.databinding.FragmentMyIdeasBinding;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.AddIdeaItem;
import com.norsazo.model.IdeaItem;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasListenerDelegate;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.Refreshable;
import com.norsazo.views.activities.DispatchConsumer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ImagesViewFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyIdeasFragment extends BaseFragment implements Refreshable,
        MyIdeasViewModel.MyIdeasListener, IdeaActionListener, ViewTreeObserver.OnGlobalLayoutListener {

  public FragmentMyIdeasBinding binding;
  public static final int INVALID_IDEA = 0;
  public MyIdeasViewModel ideasViewModel;
  public SharedPreferenceManager preferences;
  /**
   * Read from the fragment arguments in onCreate; when true the bottom navigation stays hidden
   * even with the keyboard closed.
   */
  public boolean hideBottomSheet;
  /**
   * Shown by DeleteIdeaCallback when a server delete fails; it is null until onViewCreated assigns
   * it.
   */
  public String errorMessage;
  /**
   * Shared by the view-model load, local deletes, video-guide load and favourite sync. Clearing it
   * disposes every subscription it holds, so any of these still running is cancelled.
   */
  public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * The sorted ideas with an AddIdeaItem inserted at index 0 by refreshIdeaList; filterIdeas keeps
   * only its MyIdeaCustomClass entries.
   */
  public ArrayList<IdeaItem> ideas = new ArrayList<>();
  public ConfigFlags newsLetterManager;
  public LoginManager loginStatus;
  public VideoGuideViewModel spaceViewModel;
  /**
   * Video-guide sync started by refresh; onStop disposes it if it is still active.
   */
  public io.reactivex.disposables.Disposable syncDisposable;
  public IdeaAdapter ideaAdapter;
  public AssetService spaceManager;

  @Override
  public void onIdeaOpened(final IdeaItem idea) {
  }

    /**
     * Requests deletion of the idea
     */
    @Override
    public void onIdeaShared(final IdeaItem idea) {
        // The item must be a MyIdeaCustomClass, or the cast throws.
        final MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) idea;
        // With login enabled, a user holding a refresh token gets the dialog only if the network
        // check passes, and a user without one gets the login prompt instead. With login disabled
        // the dialog opens directly.
        if (loginStatus.isLoginEnabled()) {
            if (loginStatus.hasRefreshToken()) {
                if (spaceManager.isNetworkAvailable(requireActivity(), false)) {
                    showDeleteDialog(myIdeaCustomClass);
                }
            } else {
                String function = androidx.appcompat.c_2.p(requireContext(),"login_error_network_status");
                String cookieText = androidx.appcompat.c_2.p(requireContext(),"login_function_cookie_desc");
                String message = androidx.appcompat.c_2.p(requireContext(), "account_signinbutton") + " " + androidx.appcompat.c_2.p(requireContext(), "login_access_saved_products");
                loginStatus.showLoginView(requireContext(), message, function, cookieText, "myideas", null);
            }
        } else {
            showDeleteDialog(myIdeaCustomClass);
        }
    }

  @Override
  public void onIdeaDeleted(IdeaItem item) {
  }

  /**
   * Logs a select_content event whose item_id is the idea id as text, so id 42 becomes "42". It
   * runs before a server delete, not before a local one.
   */
  public static void trackProjectDelete(MyIdeaCustomClass idea) {
    Bundle params = new Bundle();
    params.putString("item_id", String.valueOf(idea.getMyIdeaName().getIdeaId()));
    params.putString("content_type", "project_delete");
    AnalyticsHelper.getInstance().logEvent(params, "select_content");
  }

  @Override
  public void onIdeaRemoved(IdeaItem item) {
  }

  @Override
  public void onIdeaFavouriteChanged(IdeaItem idea, boolean isAddNewIdea) {
    // Clearing the flag makes the next onViewCreated load through AssetService.fetchAllIdeas
    // rather than the view model. Without an activity nothing happens.
    if ((MainActivity) getActivity() != null) {
      ((MainActivity) getActivity()).isNavigatingFromMenu = false;
    } else {
      return;
    }
    // isAddNewIdea marks the add tile. Any other item must be a MyIdeaCustomClass, whose id, name,
    // description and timestamp are passed to IdeaDetailFragment.
    if (isAddNewIdea) {
      AnalyticsHelper.getInstance().logEvent(null, "idea_creation_initiated");
      Fragment newIdeasFragment = new NewIdeaFragment();
      ((MainActivity) getActivity()).showChildFragment(newIdeasFragment, "WITHOUT_NEW_IDEA_CREATION");
      com.google.firebase.b_2.k("Idea Started", "Click", null);
    } else {
      final MyIdeaName myIdeaName = ((MyIdeaCustomClass) idea).getMyIdeaName();
      final int ideaId = myIdeaName.getIdeaId();
      final String ideaName = myIdeaName.getIdeaName();
      final String ideaDesc = myIdeaName.getIdeaDesc();
      final long ideaTiming = myIdeaName.getTimeStamp();
      Bundle bnd = new Bundle();
      bnd.putInt("idea_key", ideaId);
      bnd.putString("idea_name_key", ideaName);
      bnd.putString("idea_desc_key", ideaDesc);
      bnd.putLong("idea_date_key", ideaTiming);
      // idea_space_key is set only for logged-in users; otherwise the detail screen receives no
      // space id.
      if (AssetService.getInstance(requireContext()).isUserLoggedIn()) {
        bnd.putString("idea_space_key", myIdeaName.getSpaceId());
      }
      IdeaDetailFragment ideaDetailFragment = new IdeaDetailFragment();
      ideaDetailFragment.setArguments(bnd);
      ((MainActivity) getActivity()).showChildFragment(ideaDetailFragment);
    }
  }

  @Override
  public void onIdeaFieldChanged(String colorNumber, String customField) {
    ((MainActivity) getActivity()).showChildFragment(new ColorDetailFragment(colorNumber, customField),
        "tag_color_detail_page_fragment");
  }

  /**
   * A user counts as signed in when login is disabled or a refresh token is held. A null
   * loginStatus, as before onViewCreated assigns it, counts as signed out.
   */
  public boolean isSignedIn() {
    if (loginStatus != null) {
      if (!loginStatus.isLoginEnabled() || (loginStatus.isLoginEnabled() && loginStatus.hasRefreshToken())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    preferences = new SharedPreferenceManager(getActivity(), "norsazo_preferences",
        Context.MODE_PRIVATE);
    if (null != getArguments()) {
      // The key is read exactly as spelled here; if it is missing, getBoolean yields false.
      hideBottomSheet = getArguments().getBoolean("hideButtomSheet");
    }
    newsLetterManager = new ConfigFlags(getContext());
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    binding = (FragmentMyIdeasBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_ideas, container, false);
    com.google.firebase.b_2.k("Screen View", "View", "myideas");
    final View view = binding.getRoot();
    ideasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
    spaceViewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ((MainActivity) getActivity()).showBottomNavigation();
  }

  @Override
  public void onGlobalLayout() {
    final Rect bounds = new Rect();
    if (null == getView()) {
      return;
    }

    getView().getWindowVisibleDisplayFrame(bounds);
    // Height lost from the visible frame; more than 300 pixels is treated as the keyboard being
    // open. For example, a 2000-pixel root with a visible frame from 0 to 1200 gives 800, so
    // navigation hides. A frame from 0 to 1900 gives 100, so navigation shows unless
    // hideBottomSheet is set.
    final int heightDiff = getView().getRootView().getHeight() - (bounds.bottom - bounds.top);
    MainActivity activity = ((MainActivity) getActivity());
    if (heightDiff > 300) {
      activity.hideBottomNavigation();
    } else {
      if (hideBottomSheet) {
        activity.hideBottomNavigation();
      } else {
        activity.binding.bottomNavigation.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (null != syncDisposable && !syncDisposable.isDisposed()) {
      syncDisposable.dispose();
    }
    if (null != disposables) {
      disposables.clear();
    }

    // Relies on loginStatus having been assigned in onViewCreated. When login is enabled but no
    // token is held, any AssetService alert dialog still open is dismissed.
    if (loginStatus.isLoginEnabled() && !loginStatus.hasRefreshToken()) {
      CustomAlertDialog customAlertDialog = AssetService.getInstance(requireContext()).alertDialog;
      if (null != customAlertDialog) {
        customAlertDialog.dismissDialog();
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if ((MainActivity) getActivity() == null) {
      return;
    }
    super.onViewCreated(view, savedInstanceState);
    // Once the how-to video has been played, loadIdeas loads the guide directly; otherwise refresh
    // starts the sync, but only if the video flag is on.
    if (preferences.getBoolean("howToVideoPlayedMyIdea", false)) {
      loadIdeas();
    } else {
      refresh();
    }
    AnalyticsHelper.getInstance().setScreen(MyIdeasFragment.class, "all_Projects");
    loginStatus = LoginManager.getInstance(requireContext());
    spaceManager = com.norsazo.utils.AssetService.getInstance(requireContext());
    androidx.appcompat.b_2.Y("get_all_space_triggered_from", "ideas");

    // The progress layout shown here is hidden again only in onIdeasRetrieved.
    if (((MainActivity) getActivity()).isNavigatingFromMenu) {
      binding.progressLayout.setVisibility(View.VISIBLE);
      binding.contentLayout.setVisibility(View.GONE);
      final FragmentActivity activity = requireActivity();
      ideasViewModel.processGetAllIdeas(AssetService.getInstance(activity),
              new MyIdeasListenerDelegate(this), activity, disposables);
    } else {
      spaceManager.fetchAllIdeas(new IdeaListCallback(this));
      ((MainActivity) getActivity()).isNavigatingFromMenu = false;
    }
    errorMessage = androidx.appcompat.c_2.p(getActivity(), "golden_questionnaire_error_msg2");
    // Two columns, scrolling vertically.
    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    binding.ideasRecyclerView.setLayoutManager(staggeredGridLayoutManager);
    binding.ideasRecyclerView.setHasFixedSize(true);
    ideaAdapter = new IdeaAdapter(this, false);
    // With login enabled but no refresh token, the grid gets no adapter and no newsletter shows.
    // With a token, isNavigatingFromMenu is set, so the next visit loads through the view model.
    if (loginStatus != null && loginStatus.isLoginEnabled()) {
      if (loginStatus.hasRefreshToken()) {
        ((MainActivity) getActivity()).isNavigatingFromMenu = true;
        binding.ideasRecyclerView.setAdapter(ideaAdapter);
        showNewsLetter(view);
      } else {
        binding.ideasRecyclerView.setAdapter(null);
      }
    } else {
      binding.ideasRecyclerView.setAdapter(ideaAdapter);
      showNewsLetter(view);
    }
    binding.headerLayout.setVisibility(View.GONE);
    // Each text change filters the list again against the full new text.
    binding.searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        filterIdeas(s.toString());
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @Override
  public void refresh() {
    if (getActivity() == null) {
      return;
    }
    com.norsazo.utils.ConfigFlags futuredk8Manager = new com.norsazo.utils.ConfigFlags(
        getActivity());
    // When the how-to video flag is off, no sync starts and syncDisposable keeps its previous
    // value.
    if (!futuredk8Manager.isHowToVideoEnabled()) {
      return;
    }
    syncDisposable = AppUtils.subscribeWithObserver(spaceViewModel, getChildFragmentManager(),
        "myideas", getActivity(), preferences, true);
  }

    @Override
    public void onIdeasRetrieved(List<MyIdeaCustomClass> myIdeaList) {
        ideas.clear();
        ideas.addAll(myIdeaList);
        Collections.sort(ideas, new IdeaDateComparator(0));
        refreshIdeaList();
        if (binding.searchEditText.getText().toString().length() > 0) {
            filterIdeas(binding.searchEditText.getText().toString());
        }
        // Disposes every subscription in the shared set, including a delete or video-guide load
        // that is still running.
        disposables.clear();

        // The progress layout is swapped for the content only when checkIfFragmentAttached passes
        // for the current context.
        if (checkIfFragmentAttached(getContext())) {
            binding.progressLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void refreshIdeaList() {
    // The search box is hidden each time the list is rebuilt.
    binding.searchEditText.setVisibility(View.GONE);

    AddIdeaItem item = new AddIdeaItem();
    // The add tile is inserted on every call, so callers must clear ideas first or the tile
    // repeats. Because ideas is never empty here, the empty-state branch runs only when
    // ideaAdapter is null.
    ideas.add(0, item);
    if (ideaAdapter != null && ideas != null && !ideas.isEmpty()) {
      ideaAdapter.items.clear();
      ideaAdapter.items.addAll(ideas);
      binding.ideasLayout.setVisibility(View.VISIBLE);
      binding.noIdeaLayout.setVisibility(View.GONE);
      ideaAdapter.notifyDataSetChanged();
    } else {
      binding.ideasLayout.setVisibility(View.GONE);
      if (isSignedIn()) {
        binding.noIdeaLayout.setVisibility(View.VISIBLE);
        SimpleTextView tv_title = (SimpleTextView) binding.noIdeaLayout.findViewById(R.id.no_idea_title_text_view);
        SimpleTextView tv_content = (SimpleTextView) binding.noIdeaLayout.findViewById(R.id.no_idea_content_text_view);
        ImageView imageView = (ImageView) binding.noIdeaLayout.findViewById(R.id.no_idea_image_view);
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_no_data_image));
        tv_title.setText(androidx.appcompat.c_2.p(getContext(), "workspace_projects_blank_title1"));
        tv_content.setText(androidx.appcompat.c_2.p(getContext(), "workspace_projects_blank_title2"));
        // The newsletter item appears in the empty state only when its config flag is enabled.
        if (newsLetterManager != null && newsLetterManager.isNewsletterEnabled()) {
          View idea_newsLetter = binding.noIdeaLayout.findViewById(R.id.newsLetter);
          idea_newsLetter.setVisibility(View.VISIBLE);
          NewsLetterItemBinder.bindListItem(idea_newsLetter, "Projects");
        }
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returning from request code 100 with a cancelled result reloads the video guide.
    if ((requestCode == 100) && (resultCode == Activity.RESULT_CANCELED)) {
      loadIdeas();
    }
  }

  public void showDeleteDialog(final MyIdeaCustomClass idea) {
    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
    final ButtonBarBaseBinding dialogBinding = (ButtonBarBaseBinding) androidx.databinding.DataBindingUtil.inflate(
        getActivity().getLayoutInflater(), R.layout.layout_alert_dialog_delete_ideas, null, false);
    dialogBinding.textView.setTextByTextId("workspace_projects_deleteIdea");
    dialog.setView(dialogBinding.getRoot());
    final AlertDialog alert = dialog.create();
    alert.show();
    BottomSheetManager.getInstance().addDialog(alert);
    // The close icon and the first button only dismiss the dialog; the third button deletes.
    dialogBinding.imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
      }
    });
    dialogBinding.firstButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alert.dismiss();
      }
    });
    dialogBinding.thirdButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Here the dialog is passed to MyIdeaClickListener with code 0. A logged-in user instead
        // has the delete tracked, the dialog closed and the server delete started, and
        // DeleteIdeaCallback removes the local copy after success.
        if (!spaceManager.isUserLoggedIn()) {
          // ideas kept on the device are deleted locally
          new MyIdeaClickListener(0, MyIdeasFragment.this, idea, alert).onClick(v);
          return;
        }
        MyIdeasFragment.trackProjectDelete(idea);
        alert.dismiss();
        spaceManager.deleteIdea(getActivity(), new DeleteIdeaCallback(MyIdeasFragment.this, idea));
      }
    });
  }

  public void showNewsLetter(View view) {
    // Nothing happens when the newsletter flag is off or the layout binding is absent, and
    // signed-out users see nothing either.
    if (newsLetterManager == null || !newsLetterManager.isNewsletterEnabled() || binding.newsLetterLayout == null) {
      return;
    }
    if (isSignedIn()) {
      binding.newsLetterLayout.getRoot().setVisibility(View.VISIBLE);
      NewsLetterItemBinder.bindListItem(view, "Ideas");
    }
  }

  public void showSaveError() {
    CustomAlertDialog alert = new CustomAlertDialog();
    String errorMessage = androidx.appcompat.c_2.p(requireContext(), "errormessages_error_savefailure");
    alert.showMessageWithAction(getContext(), true, errorMessage, null);
    // The yes button is hidden after the dialog is shown.
    alert.yesButton.setVisibility(View.GONE);
  }

  public void loadIdeas() {
    // Nothing loads before onCreateView has created the view model.
    final VideoGuideViewModel viewModel = spaceViewModel;
    if (viewModel == null) {
      return;
    }
    final Observable observable = viewModel.loadVideoGuide("myideas");
    // Each emitted value goes to a DispatchConsumer with code 2, and the subscription joins
    // disposables so onStop cancels it.
    final io.reactivex.disposables.Disposable disposable = observable
            .doOnNext(new DispatchConsumer(this, 2)).subscribe();
    disposables.add(disposable);
  }

  /**
   * Updates favourite colours on an IO thread. Completion runs a no-op, so the outcome is not used
   * here.
   */
  public void syncFavouriteColors() {
    Observable observable = ideasViewModel.colorRepository.updateFavouriteColors()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    io.reactivex.disposables.Disposable disposable = observable
            .doOnComplete(new NoOpRunnable()).subscribe();
    disposables.add(disposable);
  }

  @Override
  public void onImagesSelected(final List<String> imagePaths) {
    final Bundle bnd = new Bundle();
    // Copied into an ArrayList because putStringArrayList accepts only that type.
    bnd.putStringArrayList("image_paths", new ArrayList<>(imagePaths));
    Fragment imagesViewFragment = new ImagesViewFragment();
    imagesViewFragment.setArguments(bnd);
    ((MainActivity) getActivity()).showChildFragment(imagesViewFragment);
  }

  public void filterIdeas(String keyWord) {
    // Every filter call sets the search and clear icons and attaches a new ClearTextTouchListener.
    binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_project_search, 0, R.drawable.ic_close_black_colour_detail, 0);
    binding.searchEditText.setOnTouchListener(new ClearTextTouchListener(this));
    ArrayList<MyIdeaCustomClass> customClassList = new ArrayList<>();
    for (IdeaItem item : ideas) {
      if (item instanceof MyIdeaCustomClass) {
        MyIdeaCustomClass id = (MyIdeaCustomClass) item;
        // The match is a case-insensitive prefix match on the idea name: "Kit" matches "kitchen
        // blue" but not "My kitchen". Only MyIdeaCustomClass items are tested.
        if (id.getMyIdeaName().getIdeaName().toLowerCase().startsWith(keyWord.toLowerCase())) {
          customClassList.add(id);
        }
      }
    }
    // When nothing matches, the grid is hidden. Signed-in users then see a no-results image and
    // text; others see neither layout.
    if (customClassList.size() > 0) {
      ideaAdapter.items.clear();
      ideaAdapter.items.addAll(customClassList);
      binding.ideasLayout.setVisibility(View.VISIBLE);
      binding.noIdeaLayout.setVisibility(View.GONE);
      ideaAdapter.notifyDataSetChanged();
    } else {
      binding.ideasLayout.setVisibility(View.GONE);
      if (isSignedIn()) {
        binding.noIdeaLayout.setVisibility(View.VISIBLE);
        SimpleTextView tv_title = (SimpleTextView) binding.noIdeaLayout.findViewById(R.id.no_idea_title_text_view);
        SimpleTextView tv_content = (SimpleTextView) binding.noIdeaLayout.findViewById(R.id.no_idea_content_text_view);
        ImageView imageView = (ImageView) binding.noIdeaLayout.findViewById(R.id.no_idea_image_view);
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_no_project_search_img));
        tv_title.setText(androidx.appcompat.c_2.p(getActivity(), "search_noresults"));
        tv_content.setText(androidx.appcompat.c_2.p(getActivity(), "search_noresults_matching"));
      }
    }
  }
}
