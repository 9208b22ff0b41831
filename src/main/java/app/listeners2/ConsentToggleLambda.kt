package app.listeners2

// Applies a consent toggle for the given id and refreshes the dependent state.
class ConsentToggleLambda(val owner: ConsentScreen) :
    Function2<String, Boolean, Unit> {
    /**
     * The id is recorded in pendingIds whether it is enabled or disabled. The SDK update is
     * skipped when sdk is null.
     */
    override fun invoke(id: String, enabled: Boolean) {
        val vm = owner.viewModel()
        vm.sdk?.updateSDKConsentStatus(id, enabled)
        vm.pendingIds.add(id)
        val groupKey = vm.lookup.groupIdFor(id)
        if (groupKey != null) {
            // The group maps to the shared pendingIds collection itself, so later additions show
            // under every group stored this way.
            vm.groups.put(groupKey, vm.pendingIds)
        }
        vm.updatePurposeStates()
        if (enabled) {
            vm.updateAllSelected()
        } else {
            // Disabling any item clears all-selected without recomputing it.
            vm.allSelected.setValue(false)
        }
    }
}
