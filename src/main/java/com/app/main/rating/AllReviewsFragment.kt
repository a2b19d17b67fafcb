/*
 * Shows reviews in three tabs. When the view is created, the fragment titles the activity toolbar
 * and gives a ViewPager2 a ReviewsPagerAdapter. It then turns off swiping and links a TabLayout to
 * the pager through TabLayoutMediator, with FragmentCallbacks as the tab strategy. The host
 * activity must be a MainActivity, or the casts throw.
 */
package com.app.main.rating

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.screens.BaseFragment
import com.app.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.callbacks.FragmentCallbacks
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R

class AllReviewsFragment : BaseFragment() {
    private val layoutResId: Int = R.layout.fragment_all_reviews
    /**
     * Three labels, one for each page that ReviewsPagerAdapter reports.
     */
    @JvmField val tabTitles = arrayOf(
        AppStrings.ratingNearYou,
        AppStrings.ratingTopList,
        AppStrings.ratingSearch
    )
    override fun getLayoutId(): Int = layoutResId

    /**
     * Pages are held by this fragment's own manager, so they go with it.
     */
    class ReviewsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Fixed at 3, so only positions 0 to 2 are ever requested; this count must match the cases
         * in createFragment.
         */
        override fun getItemCount(): Int = 3

        /**
         * Each page gets its own new CoffeeReviewFragment; any position outside 0 to 2 throws.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> CoffeeReviewFragment()
                1 -> CoffeeReviewFragment()
                2 -> CoffeeReviewFragment()
                else -> throw IllegalArgumentException("Invalid position: $position")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.setTitle(AppStrings.allReviewsTitle)
        (activity as MainActivity).configureToolbar(false)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        val pagerAdapter = ReviewsPagerAdapter(this)
        viewPager.adapter = pagerAdapter

        // Make swiping between fragments not possible
        viewPager.isUserInputEnabled = false
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // attach() builds one tab per adapter item and needs the pager's adapter already set, so
        // this must stay after the adapter assignment.
        TabLayoutMediator(tabLayout, viewPager, FragmentCallbacks(this)).attach()
    }
}
