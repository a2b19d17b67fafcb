/*
 * Behaves like ActionsFragment with the same section numbers, but also reads an optional integer
 * "scheduleId" from the fragment arguments during onCreate. That value is passed through
 * ScheduleArgs and stored in the inherited scheduleId property.
 */
package com.app.seven.main.activity

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.app.seven.main.MainActivity
import com.zalnetia.core.model.Sections
import app.listeners.ActionsFragmentArgs as ScheduleArgs

class HomeActionsFragment : ActionsFragment() {

    private val activitiesSectionId: Long = Sections.Activities.number
    private val loyaltySectionId: Long = Sections.Loyalty.number

    override val shopId: Long
        get() = activitiesSectionId

    override val sectionId: Long
        get() = loyaltySectionId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the scheduleId property is left as it was.
        if (arguments != null) {
            (arguments as Bundle).classLoader = ScheduleArgs::class.java.classLoader

            // A missing key gives -1. For example, arguments with no "scheduleId" store -1, while
            // arguments holding 12 store whatever ScheduleArgs(12).scheduleId returns.
            val scheduleId: Int = if ((arguments as Bundle).containsKey("scheduleId")) {
                (arguments as Bundle).getInt("scheduleId")
            } else {
                -1
            }

            // let on a non-null Int always runs, so the assignment happens whenever arguments
            // exist.
            scheduleId.let {
                this.scheduleId = ScheduleArgs(scheduleId).scheduleId
            }
        }
    }

    override fun showSectionName(data: LiveData<String>) {
        (activity as MainActivity).supportActionBar?.title = ""
        (activity as MainActivity).setToolbarLogoVisible(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
