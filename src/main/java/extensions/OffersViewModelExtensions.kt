package extensions

import app.offers.view.OffersViewModel
import navigation.NavControllerFinder

/** The ids of the shop categories ticked in the filter. */
fun OffersViewModel.getSelectedCategories(): HashSet<Long> = NavControllerFinder.getSelectedCategoryIds(this)

/** Whether the filter has any category ticked (ShopFragment's offline load then keeps to them). */
fun OffersViewModel.hasSelectedCategories(): Boolean = NavControllerFinder.hasSelectedCategories(this)
