/*
 * Merges six lists loaded for one idea into a single MyIdeaCustomClass by handing them, with the
 * idea captured at construction, to the repository's combineIdeaDetails.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;

import java.util.List;

public final class MyIdeaCustomClassCombiner implements io.reactivex.functions.Function6 {
    public final MyIdeaNameRepository repository;
    public final MyIdeaName idea;

    public MyIdeaCustomClassCombiner(MyIdeaNameRepository repository, MyIdeaName idea) {
        this.repository = repository;
        this.idea = idea;
    }

    @Override
    public final MyIdeaCustomClass apply(Object visualizationDetails, Object visualizationInfos, Object seedPoints, Object ideaNotes, Object maskingTapeSeedPoints, Object maskingTapeEndPoints) {
        // Arguments pass through by position, so sources must arrive in this order; raw List casts
        // do not check element types, so a swapped pair would not fail here.
        return this.repository.combineIdeaDetails(
                this.idea,
                (List) visualizationDetails,
                (List) visualizationInfos,
                (List) seedPoints,
                (List) ideaNotes,
                (List) maskingTapeSeedPoints,
                (List) maskingTapeEndPoints
        );
    }
}
