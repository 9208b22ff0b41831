// First-commit code whose owner class is not in the tree and that nothing constructs (see README); kept here, out of the build.

// was at lines 72-75 of com/norsazo/datamigrators/MultiCallbackHandler.java:
            case 3: {
                MainActivity activity = ((ShowFragmentCallback) this.target).activity;
                activity.assetsLoaded = true;
                activity.assetsListener.onAssetsLoaded();
