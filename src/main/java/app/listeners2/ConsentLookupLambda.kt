package app.listeners2

// Looks up the given name through the consent view model's repository.
class ConsentLookupLambda(val owner: ConsentScreen) :
    Function1<String, Any?> {
    /**
     * The repository's result is returned unchanged, including null.
     */
    override fun invoke(groupName: String): Any? =
        owner.viewModel().repository.findByName(groupName)
}
