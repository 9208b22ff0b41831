/*
 * Passes each received vendor id to selectVendor with "general".
 */
package app.listeners2

class VendorIdLambda(val           presenter: VendorPresenter) : (String)->Unit {
  override fun invoke(vendorId: String) {
    presenter.selectVendor(vendorId, "general")
  }
}
