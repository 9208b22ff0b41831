/*
 * Wraps a colour update as a Callable, so updateColors on the service's ideaRepository runs only
 * when call() is invoked.
 */
package com.norsazo.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ColorsUpdateCallable implements Callable<Object> {
    public final AssetService service;
    public final List colors;

    public ColorsUpdateCallable(AssetService service, ArrayList colors) {
        this.service = service;
        // The list is stored by reference, so later changes by the caller show in the update.
        this.colors = colors;
    }

    @Override
    public final Object call() {
        return service.ideaRepository.updateColors(colors);
    }

}
