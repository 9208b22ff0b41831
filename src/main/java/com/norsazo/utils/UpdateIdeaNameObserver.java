/*
 * Reports the result of renaming an idea's space to the listener given at construction: the
 * response on success, the error on failure. For HTTP failures, the status code and message are
 * first passed to b_2.Q with an event name. Every error, HTTP or not, then reaches
 * listener.onError.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaHandleCallbackDelegate;

import retrofit2.HttpException;

public final class UpdateIdeaNameObserver extends io.reactivex.observers.DisposableSingleObserver {
  public final AssetService.SpaceUpdateListener listener;

  public UpdateIdeaNameObserver(MyIdeaHandleCallbackDelegate listener) {
    this.listener = listener;
  }

  @Override
  public final void onSuccess(Object o) {
    SpaceResponse value = (SpaceResponse) o;
    androidx.appcompat.b_2.R("update_idea_name_space_api_success");
    listener.onSuccess(value);
  }

  @Override
  public final void onError(Throwable e) {
    if (e instanceof HttpException) {
      HttpException httpException = (HttpException) e;
      int code = httpException.code();
      String msg = httpException.getMessage();
      androidx.appcompat.b_2.Q(code, "update_idea_name_space_api_failure", msg);
    }
    listener.onError(e);
  }
}
