package com.norsazo.utils;

import java.util.ArrayList;

// The user has no spaces in the cloud (404): the user's local cloud ideas go, then the ideas are loaded.
public final class ClearSpacesTask implements Runnable {
    public final SpacesSyncHandler handler;

    public ClearSpacesTask(SpacesSyncHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        handler.repository.ideaRepository.deleteIdeasForUser(handler.repository.repository.preferences.getString("user_id", null));
        handler.loadIdeas(new ArrayList<>());
    }
}
