/*
 * Declares an empty lifecycle ViewModel that holds no state or behavior.
 */
package app.billing.viewmodel

import androidx.lifecycle.ViewModel

class BillingViewModel : ViewModel()
