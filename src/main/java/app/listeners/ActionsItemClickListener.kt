/*
 * Handles a tap on an actions list item: it hides the actions screen's content and starts
 * BrowserActivity with the item's contentUrl as the "url" extra.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.app.main.ActionsFragment
import com.app.main.BrowserActivity
import kotlinx.android.synthetic.main.fragment_coupons.contentLayout
import utils.ViewUtils

class ActionsItemClickListener(
    val adapter: ActionsFragment.ActionsAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(adapter) {
            (fragment as ActionsFragment).apply {
                ViewUtils.setVisible(contentLayout, false)
                // The coupon is read at click time by the position fixed at construction. A null
                // contentUrl launches nothing, but the content is still hidden.
                this@with.coupons[position].contentUrl?.let {
                    val intent = Intent(adapter.context, BrowserActivity::class.java)
                    intent.putExtra("url", it)
                    fragment.startActivityForResult(intent, 2026)
                }

            }
        }
    }
}
