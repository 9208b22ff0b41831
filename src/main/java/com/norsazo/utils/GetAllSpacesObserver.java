/*
 * Handles the result of fetching all spaces and hands the follow-up work to the SpacesSyncHandler
 * behind the listener. A response is saved asynchronously, a 404 clears stored spaces
 * asynchronously, and any other failure ends the sync and reports it.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;

import retrofit2.HttpException;

public final class GetAllSpacesObserver extends io.reactivex.observers.DisposableSingleObserver {
  public final AssetService.SpacesListener presenter;

  public GetAllSpacesObserver(AssetService.SpacesListener presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onSuccess(Object o) {
    SpaceResponse value = (SpaceResponse) o;
    androidx.appcompat.b_2.R("get_all_space_cloud_api_success");
    // The listener must be a SpacesSyncHandler, or this cast throws. The save task's disposable is
    // added to the handler's set.
    SpacesSyncHandler handler = (SpacesSyncHandler) presenter;
    io.reactivex.disposables.Disposable disposable = handler.repository.runAsync(new SaveSpacesTask(handler, value));
    handler.disposables.add(disposable);
  }

  @Override
  public final void onError(Throwable e) {
    boolean isHttpError = e instanceof HttpException;
    if (isHttpError) {
      HttpException httpException = (HttpException) e;
      int code = httpException.code();
      String msg = httpException.getMessage();
      androidx.appcompat.b_2.Q(code, "get_all_space_cloud_api_failure", msg);
    }
    SpacesSyncHandler handler = (SpacesSyncHandler) presenter;
    if (isHttpError) {
      // Only a 404 leads to clearing. Other HTTP codes and non-HTTP errors take the same failure
      // path, finishing the repository sync before calling onSyncFailed.
      if (((HttpException) e).code() == 404) {
        io.reactivex.disposables.Disposable disposable = handler.repository.runAsync(new ClearSpacesTask(handler));
        handler.disposables.add(disposable);
      } else {
        handler.repository.finishSync();
        handler.callback.onSyncFailed();
      }
    } else {
      handler.repository.finishSync();
      handler.callback.onSyncFailed();
    }
  }
}
