// First-commit code whose owner class is not in the tree and that nothing constructs (see README); kept here, out of the build.

// was at lines 18-20 of com/norsazo/utils/GetAllSpacesObserver.java:
    SpacesSyncHandler handler = (SpacesSyncHandler) presenter;
    io.reactivex.disposables.Disposable disposable = handler.repository.runAsync(new SaveSpacesTask(handler, value));
    handler.disposables.add(disposable);

// was at lines 32-41 of com/norsazo/utils/GetAllSpacesObserver.java:
    SpacesSyncHandler handler = (SpacesSyncHandler) presenter;
    if (isHttpError) {
      if (((HttpException) e).code() == 404) {
        io.reactivex.disposables.Disposable disposable = handler.repository.runAsync(new ClearSpacesTask(handler));
        handler.disposables.add(disposable);
      } else {
        handler.repository.finishSync();
        handler.callback.onSyncFailed();
      }
    }
