/*
 * Adapts the shared shop-offer detail screen to this navigation graph, moving to the wash section
 * through a nav action.
 */
package com.app.seven.shop.fragments

import androidx.navigation.fragment.findNavController
import com.app.base.BaseShopOfferFragment
import com.app.main.MainActivity
import dk.releaze.seveneleven.R

class ShopOfferFragment : BaseShopOfferFragment() {

    override fun navigateToWashSection() {
        findNavController().navigate(R.id.action_shopOffer_to_wash)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Ignores the text and shows nothing outside MainActivity.
     */
    override fun showProgress(show: Boolean, text: String?) {
        (activity as? MainActivity)?.showProgress(show)
    }
}
