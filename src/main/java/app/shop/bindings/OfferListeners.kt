package app.shop.bindings

import com.app.seven.shop.fragments.ShopFragment
import com.zalnetia.core.db.model.ShopOfferModel

/*
 * The offers callbacks of the filter sheet's category boxes under the names ShopCheckBoxListener uses:
 * bound references to ShopFragment.initOffersRx, as the tree holds them (OffersInitRefA...G, Java
 * classes implementing the raw Function1).
 */

/** After the last category is unticked: all offers. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun AllOffersListener(fragment: ShopFragment) = OffersInitRefA(fragment) as (List<ShopOfferModel>) -> Unit

/** After a category is ticked or unticked: the offers of the ticked categories. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun FilteredOffersListener(fragment: ShopFragment) = OffersInitRefB(fragment) as (List<ShopOfferModel>) -> Unit
