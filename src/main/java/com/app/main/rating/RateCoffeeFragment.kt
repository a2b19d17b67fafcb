/*
 * Lets the user rate coffee per category, with a RatingPresenter injected by Moxy. The presenter
 * pushes categories into showRatingCategories, which reloads CategoriesAdapter. Each row draws ten
 * cups (earned against remaining) and, when a rating is pending, the store, the minutes left and a
 * rate button. submitRate records the chosen level's label before forwarding to the presenter.
 * showSubmitDialog later reads that label, so submitRate must run first.
 */
package com.app.main.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screens.BaseFragment
import app.ui.callbacks.RatingBarListener
import com.app.main.MainActivity
import com.zalnetia.api.models.RatingCategoryStateModel
import com.zalnetia.core.screens.rating.RatingPresenter
import com.zalnetia.core.screens.rating.RatingView
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import java.util.Date
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import dialogs.DialogOkListener
import runnables.DelayedRunnable

class RateCoffeeFragment : BaseFragment(), RatingView {

    private val layoutResId: Int = R.layout.fragment_rate_coffee
    override fun getLayoutId(): Int = layoutResId

    /**
     * Stays empty until submitRate sets it; showSubmitDialog formats it into the completion
     * message.
     */
    private var lastRatingLabel: String = ""

    @InjectPresenter
    lateinit var presenter: RatingPresenter
    lateinit var adapter: CategoriesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs the presenter to be injected by the time super.onCreate returns. The adapter
        // is built here, before onViewCreated attaches it to the list.
        adapter = CategoriesAdapter(this, presenter)
    }
    override fun showRatingCategories(categories: List<RatingCategoryStateModel>) {
        showProgress(false)
        // The list is replaced wholesale and every row is rebound.
        adapter.categories = categories
        adapter.notifyDataSetChanged()
    }

    override fun showSubmitDialog(doubleRewardActive: Boolean) {
        showProgress(false)
        // If the fragment is detached, it returns early, which skips the dialog and the category
        // reload.
        val context = this.context ?: run {
            return
        }

        val title = AppStrings.ratingCompletedTitle
        // The message is the prompt with the label, then the subtext, then the bonus or status
        // line, joined by ". ".
        var message = String.format(AppStrings.ratingCompletedPrompt, lastRatingLabel)
        message += ". " + AppStrings.ratingCompletedPromptSubtext
        message += if (doubleRewardActive) ". ${AppStrings.ratingCompletedWithBonus}" else ". ${AppStrings.ratingStatusUpdated}"
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(AppStrings.ok, DialogOkListener(4))
        builder.create().show()
        // Reloads categories so the rows show counts after the rating.
        presenter.loadRatingsCategories()
    }

    override fun submitRate(positionId: Long, value: Int) {
        // The level is looked up by the value as text; a value of 4 looks up "4".
        lastRatingLabel = AppStrings.getRatingLabelLevel(value.toString())
        presenter.submitRate(positionId, value)
    }
    class CategoriesAdapter(
        fragment: Fragment,
        @JvmField val ratingPresenter: RatingPresenter
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replaced as a whole by showRatingCategories; positions index straight into it.
         */
        var categories: List<RatingCategoryStateModel> = emptyList()

        /**
         * Holds both row states: a waiting layout, and a rating layout with button, text and bar.
         * It also holds the status text and the cup grid.
         */
        inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val waitingLayout: LinearLayout = view.findViewById(R.id.waitingLayout)
            val waitingTitle: TextView = view.findViewById(R.id.title)
            val waitingText: TextView = view.findViewById(R.id.text)
            // Rating UI Components
            val ratingLayout: ConstraintLayout = view.findViewById(R.id.ratingLayout)
            @JvmField val rateButton: Button = view.findViewById(R.id.rateButton)
            @JvmField val ratingLabel: TextView = view.findViewById(R.id.ratingLabel)
            val ratingText: TextView = view.findViewById(R.id.ratingText)
            @JvmField val ratingBar: RatingBar = view.findViewById(R.id.ratingBar)

            val statusTitle: TextView = view.findViewById(R.id.statusTitle)
            val rewardCountText: TextView = view.findViewById(R.id.rewardCountText)

            val coffeeGrid: GridLayout = view.findViewById(R.id.coffeeGrid)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_categories, parent, false)
            return CategoryViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val categoryHolder = holder as CategoryViewHolder
            val category = categories[position]

            // Clear existing coffee cups
            categoryHolder.coffeeGrid.removeAllViews()

            // Five columns for ten cups give two rows.
            categoryHolder.coffeeGrid.columnCount = 5

            // Add filled coffee cups
            repeat(category.ratingsSinceReward) {
                // The null parent means the root layout_* attributes of the cup layout are not
                // applied.
                val view = LayoutInflater.from(categoryHolder.coffeeGrid.context)
                    .inflate(R.layout.item_since_reward, null)
                categoryHolder.coffeeGrid.addView(view)
            }

            // Add empty coffee cups
            for (i in 0 until 10 - category.ratingsSinceReward) {
                val view = LayoutInflater.from(categoryHolder.coffeeGrid.context)
                    .inflate(R.layout.item_until_reward, null)
                categoryHolder.coffeeGrid.addView(view)
            }

            // Set text content
            categoryHolder.waitingTitle.text = AppStrings.waitingTitle
            categoryHolder.waitingText.text = AppStrings.waitingText
            categoryHolder.rateButton.text = AppStrings.ratingButtonLabel
            categoryHolder.ratingLabel.text = AppStrings.ratingButtonLabel
            categoryHolder.statusTitle.text = AppStrings.ratingStatusTitle
            // Singular or plural is chosen from ratingsUntilReward, while the number formatted is
            // 10 minus ratingsSinceReward (3 since gives 7).
            categoryHolder.rewardCountText.text = if (category.ratingsUntilReward == 1) {
                String.format(AppStrings.ratingOneCoffee, 10 - (category.ratingsSinceReward))
            } else {
                String.format(AppStrings.ratingMoreCoffee, 10 - (category.ratingsSinceReward))
            }

            // A pending rating shows the rating layout; otherwise the waiting layout is shown.
            if (category.pendingRating != null) {
                val pendingRating = category.pendingRating
                categoryHolder.ratingLayout.visibility = View.VISIBLE
                categoryHolder.waitingLayout.visibility = View.GONE

                val ratingLabel = categoryHolder.ratingText

                val store = pendingRating?.store?.name
                val firstPart = String.format(AppStrings.ratingPendingStore, store)
                // A missing timeToLive falls back to now, which gives 0 minutes.
                ratingLabel.text = (pendingRating?.timeToLive ?: Date(System.currentTimeMillis())).let { timeToLive ->

                    val currentTime = Date(System.currentTimeMillis())
                    // TimeUnit truncates, so 150,000 ms left shows as 2 minutes.
                    val diff = timeToLive.time - currentTime.time

                    // Expired offers show zero minutes left
                    val minutes = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS).coerceAtLeast(0L)

                    val secondPart = String.format(AppStrings.ratingPendingPrompt, minutes)
                    "$firstPart. $secondPart"
                }




                // The listener is set only for pending ratings; without one, the button sits in
                // the hidden layout.
                categoryHolder.rateButton.setOnClickListener(
                    RatingSubmitListener(categoryHolder, this, category)
                )
            } else {
                categoryHolder.ratingLayout.visibility = View.GONE
                categoryHolder.waitingLayout.visibility = View.VISIBLE
            }

            // Set up rating bar listener
            categoryHolder.ratingBar.setOnRatingBarChangeListener(
                RatingBarListener(categoryHolder)
            )
        }


        override fun getItemCount() = categories.size


    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // The runnable runs on the main thread after the current work, and only while a view
        // exists.
        view?.post(
            DelayedRunnable(
                5,
                this
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.setTitle(AppStrings.rateCoffeeTitle)
        (activity as MainActivity).configureToolbar(false)
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).layoutManager = layoutManager

        // Attaches the adapter made in onCreate, so data that came before the view appears at
        // once.
        requireView().findViewById<RecyclerView>(R.id.categoriesRecyclerView).adapter = adapter

    }

    override fun showMessage(message: String) {
        super.showMessage(message)
        // Rebinds every row after a message, which also recomputes the minutes shown.
        adapter.notifyDataSetChanged()
    }

}
