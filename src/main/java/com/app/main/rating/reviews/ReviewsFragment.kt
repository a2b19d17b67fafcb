/*
 * Lists per-store rating statistics in a RecyclerView and opens a store's ratings screen when a
 * row is tapped. Moxy injects the StatisticsPresenter. The adapter is created in onCreate and
 * attached in onViewCreated. Each LiveData emission passed to showStatistics replaces the
 * adapter's whole list and hides the progress indicator, while showStatisticsForMap does nothing
 * here.
 */
package com.app.main.rating.reviews

import a1.g0_2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.main.rating.StoreRatingsActivity
import com.zalnetia.core.db.model.RatingsStatistics
import com.zalnetia.core.screens.rating.StatisticsPresenter
import com.zalnetia.core.screens.rating.StatisticsView
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.fragment_reviews.*
import moxy.presenter.InjectPresenter
import app.screens.BaseFragment

abstract class ReviewsFragment() : BaseFragment(), StatisticsView {
	
	/**
	 * Assigned by ReviewsFragment$$PresentersBinder.bind; reading it before that throws
	 * UninitializedPropertyAccessException.
	 */
	@InjectPresenter
	lateinit var presenter: StatisticsPresenter
	
	override fun getLayoutId(): Int = R.layout.fragment_reviews
	
	lateinit var adapter: ReviewsAdapter
	
	/**
	 * Being final, subclasses cannot override it, so the adapter exists before onViewCreated
	 * attaches it; context!! throws when no context is attached.
	 */
	final override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		adapter = ReviewsAdapter(context!!)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Progress stays visible until the first statistics emission reaches showStatistics.
		showProgress(true)
		val layoutManager = LinearLayoutManager(context)
		storeRecyclerView.layoutManager = layoutManager
		storeRecyclerView.adapter = adapter
		// divider between the store rows
		storeRecyclerView.addItemDecoration(
			androidx.recyclerview.widget.l_2(storeRecyclerView.context).apply {
				a = a0.a_2.c_2.b(
					storeRecyclerView.context,
					R.drawable.line_divider
				)!!
			}
		)
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
	}
	
	override fun onResume() {
		super.onResume()
		g0_2.n(this)
	}
	
	override fun showStatistics(data: LiveData<List<RatingsStatistics>>) {
		// Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed;
		// every emission replaces the list and rebinds all rows via notifyDataSetChanged.
		data.observe(viewLifecycleOwner) { statistics ->
			adapter.statistics = statistics
			adapter.notifyDataSetChanged()
			showProgress(false)
		}
	}
	
	override fun showStatisticsForMap(data: LiveData<List<RatingsStatistics>>) {}
	
	class ReviewsAdapter(private val context: Context) :
		RecyclerView.Adapter<ReviewsAdapter.StatisticsViewHolder>() {
		
		/**
		 * Empty until the first emission, so getItemCount returns 0 and no rows show.
		 */
		var statistics: List<RatingsStatistics> = emptyList()
		
		override fun getItemCount(): Int {
			return statistics.size
		}
		
		override fun onBindViewHolder(holder: StatisticsViewHolder, position: Int) {
			val model = statistics[position]
			holder.storeNameView.text = model.storeName
			holder.totalRatingView.text = model.tot2MonthRatings.toString()
			holder.averageRatingView.text = model.av2MonthRating.toString()
			holder.ratingBar.rating = model.av2MonthRating.toFloat()
			// Set on every bind, so a recycled row opens the store now at its position rather than
			// the one it showed before; the context passed in from onCreate starts the activity.
			holder.itemView.setOnClickListener {
				val intent = Intent(context, StoreRatingsActivity::class.java)
				intent.putExtra("storeId", model.storeId)
				intent.putExtra("storeName", model.storeName)
				context.startActivity(intent)
			}
		}
		
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticsViewHolder {
			val view =
				LayoutInflater.from(parent.context).inflate(
					R.layout.item_statistics_store,
					parent,
					false
				)
			return StatisticsViewHolder(view)
		}
		
		/**
		 * Looks up the four row views once per holder so onBindViewHolder only assigns values.
		 */
		inner class StatisticsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
			val storeNameView: TextView = view.findViewById(R.id.storeName)
			val totalRatingView: TextView = view.findViewById(R.id.tot2Rating)
			val averageRatingView: TextView = view.findViewById(R.id.av2Rating)
			val ratingBar: RatingBar = view.findViewById(R.id.av2RatingBar)
		}
	}
	
}
