/*
 * Opens the owner's vendor details for the given vendor id with source "google".
 */
package app.listeners2

class GoogleVendorLambda(private val owner: VendorsListFragment) : Function1<String, Unit> {

    override fun invoke(vendorId: String) {
        with(owner) {
            showVendorDetails(vendorId, "google")
        }
    }
}
