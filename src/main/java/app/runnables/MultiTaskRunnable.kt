/*
 * Runs the task chosen by kind; kinds other than 0 and 3 do nothing.
 */
package app.runnables

import com.norsazo.entity.myidea.User
import com.norsazo.viewmodels.fragmentviewmodel.UserListViewModel
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

class MultiTaskRunnable(val kind : Int, val ta : Any?, val pay : Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 forwards a possibly null response to the callback's onSuccess.
                val _this = ta as OTCallback
                val response = pay as OTResponse?

                _this.onSuccess(response)
            }
            3 -> {
                val _this = ta as UserListViewModel
                val user = pay as User

                // The user row is deleted first, then the idea visualizations stored under that
                // user's id.
                _this.userListRepository.deleteUser(user)
                _this.myIdeaNameRepository.deleteMyIdeasVisualizationForUser(user.userId)

            }
        }
    }

}
