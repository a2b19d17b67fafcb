/*
 * Routes a tap on the coupons screen by kind. Kind 0 shows progress and asks the presenter to
 * refresh. Any other kind opens the phone contacts picker. In both cases a user who is not signed
 * in is sent to registration instead.
 */
package app.listeners

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import com.app.main.CouponsFragment

class FragmentClickListener(val fragment: CouponsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.apply {
                    // This is set before the sign-in check, so a refresh is flagged even when the
                    // user goes to registration.
                    refreshRequested = true
                    if (userSignedIn) {
                        showProgress(true)
                        presenter.onRefreshClicked()
                    } else {
                        goToRegistration()
                    }
                }
            }

            else -> {
                fragment.apply {
                    if (userSignedIn) {
                        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                        // The picked phone contact comes back through the fragment's
                        // onActivityResult under request code 2025.
                        startActivityForResult(intent, 2025)
                    }
                    else {
                        goToRegistration()
                    }
                }
            }
        }
    }
}
