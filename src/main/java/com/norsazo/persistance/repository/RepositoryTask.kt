/*
 * Wraps one of five repository or view-model writes as a Callable, chosen by kind, and casts owner
 * and argument to the types that case needs. Kinds 0 and 1 return whatever the insert returns.
 * Kinds 2 and 4 return true once their call completes. Kind 3 returns true, or false if the save
 * threw. Any other kind returns null. An owner or argument of the wrong type for its kind throws
 * ClassCastException when call runs.
 */
package com.norsazo.persistance.repository

import com.norsazo.entity.myidea.MyIdeaColors
import com.norsazo.entity.myidea.MyIdeaProduct
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType
import com.norsazo.utils.AssetService
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel
import java.util.concurrent.Callable

/**
 * Background work items for the "my idea" repositories, selected by [kind].
 */
class RepositoryTask(val kind: Int,
                     val owner: Any?,
                     val argument: Any?) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> return (owner as MyIdeaColorsRepository).insertColors(argument as MyIdeaColors)
            1 -> return (owner as MyIdeaNameRepository).insertProductList(argument as List<MyIdeaProduct>)
            2 -> {
                (owner as AssetService).ideaRepository
                        .saveColourWithDate(argument as List<MyIdeaColors>)
                return true
            }
            3 -> {
                val viewModel = owner as MyIdeasViewModel
                val wallType = argument as MyIdeaVisualizationWallType
                // Only kind 3 catches exceptions; a failure in any other kind propagates out of
                // call.
                return try {
                    viewModel.myIdeaNameRepository.saveVisualizationWallType(wallType)
                    true
                } catch (e: Exception) {
                    e.message
                    false
                }
            }
            4 -> {
                (owner as MyIdeasViewModel).myIdeaNameRepository.deleteIdeaVisualizationImageById(
                    (argument as MyIdeaVisualizationImageDetails).id)
                return true
            }
            else -> {
                return null
            }
        }
    }
}
