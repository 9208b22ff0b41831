/*
 * Writes one local idea per space in a cloud response through the handler's AssetService, then
 * passes the same list to the handler.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;

import java.util.ArrayList;
import java.util.List;

// Saves the spaces of the cloud as the user's local ideas (a space already here keeps its local id), then their assets.
public final class SaveSpacesTask implements Runnable {
    public final SpacesSyncHandler handler;
    public final SpaceResponse response;

    public SaveSpacesTask(SpacesSyncHandler handler, SpaceResponse response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final void run() {
        // A missing list counts as empty: nothing is written, yet loadIdeas still runs.
        List<Spaces> spaces = response.getSpacesList() == null ? new ArrayList<>() : response.getSpacesList();
        AssetService service = handler.repository;
        for (Spaces space : spaces) {
            // blockingGet waits for the lookup, so the id is known before createIdea; 0 goes in
            // when no idea has this space id.
            MyIdeaName existing = service.ideaRepository.getMyIdeaNameBySpaceId(space.getSpace_id()).blockingGet();
            service.ideaRepository.createIdea(service.repository.createMyIdeaName(existing == null ? 0 : existing.getIdeaId(),
                    space.getName(), space.getDescription(), space.getType(), space.getSpace_id(),
                    space.getCreatedSpaceDate(), space.getModifiedSpaceDate()));
        }
        handler.loadIdeas(spaces);
    }
}
