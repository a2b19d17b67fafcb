/*
 * Fills the shop's offer rows. onCreateViewHolder inflates one row layout, the holder finds its
 * four views once, and onBindViewHolder fills them from offers at that position. The row count
 * always follows the current offers list.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.offers.view.OffersView
import app.screens.ActionClickListener
import com.app.seven.shop.presenter.ShopPresenter
import com.bumptech.glide.Glide
import com.zalnetia.core.db.model.ShopOfferModel
import com.zalnetia.core.utils.Utils
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R

/**
 * The shop's offer list: each row shows the offer's picture, name, description and price; a tap
 * hands the offer to the presenter's view, which opens it (app.screens.ActionClickListener 3).
 */
class OfferFragment(private val view: OffersView, @JvmField val presenter: ShopPresenter) :
    RecyclerView.Adapter<OfferFragment.OfferViewHolder>() {

    /**
     * Starts empty, so no rows show until a list is set. Assigning a new list doesn't redraw the
     * rows by itself; the caller has to notify the adapter.
     */
    var offers: List<ShopOfferModel> = emptyList()

    override fun getItemCount() = offers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OfferViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_offer, parent, false))

    /**
     * The position comes from RecyclerView and stays below getItemCount(), so the lookup on the
     * next line stays inside offers.
     */
    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        // Glide is bound to the row's image view, so a recycled row gets the new picture and not
        // the previous offer's.
        Glide.with(holder.image).load(offer.thumbUrl).into(holder.image)
        holder.title.text = offer.name
        holder.description.text = offer.description
        // The member's own price when the server gave one, else the shop's.
        val price = if (offer.personalPrice != 0.0) offer.personalPrice else offer.retailPrice
        // The currency sign comes from the translated strings.
        holder.price.text = Utils.priceInDKKWithTwoOO(price, AppStrings.signCurrency)
        // A new listener is set on every bind, so a reused row opens its current offer and not the
        // one it showed before.
        holder.itemView.setOnClickListener(ActionClickListener(3, this, offer))
    }

    /**
     * The views are looked up once per inflated row, not on every bind.
     */
    class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.shopOfferItemImage)
        val title: TextView = itemView.findViewById(R.id.shopOfferItemTitle)
        val description: TextView = itemView.findViewById(R.id.shopOfferItemDescription)
        val price: TextView = itemView.findViewById(R.id.shopOfferItemPrice)
    }
}
