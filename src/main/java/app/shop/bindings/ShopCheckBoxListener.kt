/*
 * Keeps one shop category checkbox, the "show all" checkbox, the fragment's selected category ids
 * and the shared view model's filter state in step on each click. It then reloads offers for
 * either the selected categories or all of them.
 */
package app.shop.bindings

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import com.app.seven.shop.fragments.ShopFragment
import dk.releaze.seveneleven.R
import navigation.NavControllerFinder
import qc.s_2

class ShopCheckBoxListener(
    private val shopFragment: ShopFragment,
    private val checkBox: CheckBox,
    private val showAllCheckBox: CheckBox,
    private val itemId: Long,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Checking adds the id, clears "show all" and sets the selected icon; unchecking removes
        // the id and clears the icon.
        val drawable: Drawable? = if ((view as CheckBox).isChecked) {
            NavControllerFinder.setFilterChecked(shopFragment.sharedViewModel, checkBox.tag.toString(), true)
            showAllCheckBox.isChecked = false
            view.isChecked = true
            shopFragment.selectedCategoryIds.add(itemId)
            shopFragment.context?.resources?.getDrawable(R.drawable.ic_checkbox_selected)
        } else {
            NavControllerFinder.setFilterChecked(shopFragment.sharedViewModel, checkBox.tag.toString(), false)
            view.isChecked = false
            shopFragment.selectedCategoryIds.remove(itemId)
            null
        }
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        // This test runs after the add or remove above, so it reflects the current click.
        if (shopFragment.selectedCategoryIds.isEmpty()) {
            // No category left selected: load all offers and mark "show all" as selected
            shopFragment.presenter.loadOffers(s_2.h, AllOffersListener(shopFragment))
            // The shared filters are cleared because no category is still selected.
            NavControllerFinder.clearFilters(shopFragment.sharedViewModel)
            val icon = shopFragment.context?.resources?.getDrawable(R.drawable.ic_checkbox_selected)
            showAllCheckBox.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        } else {
            shopFragment.presenter.loadOffers(
                shopFragment.selectedCategoryIds,
                FilteredOffersListener(shopFragment),
            )
            // With at least one category selected, the "show all" icon is removed.
            showAllCheckBox.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }
}
