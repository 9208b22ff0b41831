/*
 * Forwards each item toggle to ToggleListFragment with category "general".
 */
package app.listeners2

class FlagUpdateLambda(val owner: ToggleListFragment) : (String, Boolean) -> Unit {

    override fun invoke(id: String, value: Boolean) {
        ToggleListFragment.onItemToggled(owner, id, value, "general")
    }
}
