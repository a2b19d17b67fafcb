/*
 * Shows a store's ratings: totals and an average, plus a line chart of weekly average ratings on a
 * 0 to 5 right axis. onCreate reads the store name and id from the intent, asks the presenter for
 * statistics and configures the chart. showStoreStatistics then fills the text views and chart
 * data and hides the progress bar. The right axis is drawn by BitmapChartRenderer, which receives
 * six bitmaps built by getBitmapFromResource.
 */
package com.app.main.rating

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import app.screens.BaseActivity

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zalnetia.api.models.RatingsStoreStatisticsModel
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter
import com.zalnetia.core.screens.rating.StoreStatisticsView
import com.zalnetia.translation.objects.AppStrings

import extensions.toggle
import app.ui.callbacks.BitmapChartRenderer

import kotlinx.android.synthetic.main.activity_store_ratings.*

import moxy.presenter.InjectPresenter

import qc.o

import dk.releaze.seveneleven.R

class StoreRatingsActivity : BaseActivity(), StoreStatisticsView, OnChartValueSelectedListener {

    @InjectPresenter
    lateinit var presenter: StoreStatisticsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_ratings)

        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.title = intent.getStringExtra("storeName")
        storeName.text = intent.getStringExtra("storeName")

        lastWeekTitle.text = AppStrings.ratingLast8Week
        // A missing "storeId" extra falls back to 0, and that value is still sent to the
        // presenter.
        presenter.getStoreStatistics(intent.getLongExtra("storeId", ZERO_VALUE.toLong()))

        chart.setOnChartValueSelectedListener(this)
        chart.setDrawGridBackground(false)
        chart.setNoDataText("")
        chart.setExtraOffsets(0f, 0f, 0f, 16f)
        // Tap and drag highlighting are turned off, while the selection callbacks below stay
        // empty.
        chart.setHighlightPerTapEnabled(false)
        chart.setHighlightPerDragEnabled(false)
        chart.isDoubleTapToZoomEnabled = false
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisLeft.isEnabled = false

        // A range of 0 to 5 with granularity 1 gives six steps, 0 through 5, the same as the six
        // bitmaps below.
        chart.axisRight.setAxisMinimum(0f)
        chart.axisRight.setAxisMaximum(5f)
        chart.axisRight.granularity = 1f
        chart.axisRight.xOffset = 24f
        chart.axisRight.setDrawAxisLine(false)
        chart.axisRight.enableGridDashedLine(10f, 10f, 0f)
        chart.xAxis.granularity = 1f
        chart.xAxis.textSize = 14f
        chart.xAxis.yOffset = 16f
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawAxisLine(false)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.textColor = ContextCompat.getColor(this, R.color.colorAccent)
        // Each !! throws if the drawable cannot be loaded, so a missing icon crashes onCreate.
        val images = ArrayList<Bitmap>().apply {
            add(getBitmapFromResource(this@StoreRatingsActivity, R.drawable.ic_chart_0)!!)
            add(getBitmapFromResource(this@StoreRatingsActivity, R.drawable.ic_chart_1)!!)
            add(getBitmapFromResource(this@StoreRatingsActivity, R.drawable.ic_chart_2)!!)
            add(getBitmapFromResource(this@StoreRatingsActivity, R.drawable.ic_chart_3)!!)
            add(getBitmapFromResource(this@StoreRatingsActivity, R.drawable.ic_chart_4)!!)
            add(getBitmapFromResource(this@StoreRatingsActivity, R.drawable.ic_chart_5)!!)
        }
        chart.rendererRightYAxis =
                BitmapChartRenderer(images, this, chart.viewPortHandler, chart.axisRight, chart.getTransformer(YAxis.AxisDependency.RIGHT))
    }

    /**
     * Called with loaded statistics; it fills the labels, then builds one line data set from the
     * week list.
     */
    override fun showStoreStatistics(storeStatistics: RatingsStoreStatisticsModel) {
        tot2Rating.text = storeStatistics.tot2MonthRatings.toString()
        av2Rating.text = storeStatistics.av2MonthRating.toString()
        av2RatingBar.rating = storeStatistics.av2MonthRating.toFloat()
        val weekList = storeStatistics.weekRatings
        // force = false lets the chart pick label positions, using weekList.size only as a target
        // count.
        chart.xAxis.setLabelCount(weekList.size, false)
        // The right axis's numeric labels are blanked, leaving its rendering to the bitmap
        // renderer.
        chart.axisRight.setValueFormatter(EmptyValueFormatter())
        // The element whose index equals weekList.size - 1 is skipped, and the others are shifted
        // to x = index + 1. For 9 weeks, indices 0..7 plot at x = 1..8 and index 8 is dropped.
        val yVals1 = o.n0(weekList).mapIndexedNotNull { index, weekRatingsModel ->
            if (index != weekList.size - 1) Entry(index.plus(1).toFloat(), weekRatingsModel.avgRating.toFloat()) else null
        }
        val set1 = LineDataSet(yVals1, "")
        set1.lineWidth = 2f
        set1.circleRadius = 6f
        // The set is tied to the right axis so its values follow the 0 to 5 scale and bitmap
        // renderer set up in onCreate.
        set1.axisDependency = YAxis.AxisDependency.RIGHT
        set1.color = ContextCompat.getColor(this, R.color.colorAccent)
        ContextCompat.getColor(this, R.color.colorAccent)
        set1.setCircleColor(ContextCompat.getColor(this, R.color.colorAccent))
        set1.setDrawValues(false)
        val dataSet = LineData(set1)
        chart.data = dataSet
        dataSet.dataSets.forEach { it.e() }

        // The content is revealed only after the chart data has been assigned.
        showProgress(false)
    }

    override fun showProgress(show: Boolean, message: String?) {
        // The content container is shown exactly when the progress bar is hidden, and hidden while
        // it shows.
        progressBar.toggle(show)
        mainContainer.visibility = if (show.not()) View.VISIBLE else View.GONE
        // An empty listener makes the progress bar clickable, so it takes taps instead of letting
        // them reach views beneath it.
        progressBar.setOnClickListener { }
    }

    /** The view of that id in this screen's layout. */
    fun findViewCached(id: Int): View? = findViewById(id)

    override fun onNothingSelected() {}

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    /**
     * Returns "" for every value so no axis text is drawn.
     */
    class EmptyValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return ""
        }
    }

    companion object {
        /**
         * Default store id used when the intent carries none.
         */
        const val ZERO_VALUE = 0

        @Suppress("SameParameterValue")
        fun getBitmapFromResource(context: Context?, drawableId: Int): Bitmap? {
            // A null context throws here instead of returning null.
            val drawable = ContextCompat.getDrawable(context!!, drawableId)
            return if (drawable != null) {
                // Bitmap.createBitmap rejects a width or height of zero or less, so drawables
                // without an intrinsic size fail here.
                val bitmap =
                        Bitmap.createBitmap(
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                        )
                val canvas = Canvas(bitmap)
                // Without bounds the drawable would draw nothing, so it is stretched over the
                // whole canvas.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } else {
                null
            }
        }
    }
}
