/*
 * Shows a single group's activation screen inside MainActivity. The group comes from the fragment
 * arguments, and its description labels the screen. The activation button takes its text from
 * AppStrings and falls back to a string resource when that text is empty. When the fragment
 * attaches it turns the toolbar logo on and clears the action-bar title.
 */
package com.app.seven.profile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.app.profile.GroupActivationFragment
import com.app.seven.main.MainActivity
import com.zalnetia.core.db.model.Group
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R

open class OwnGroupActivationFragment : GroupActivationFragment() {

    /**
     * Read once, on first access, and cached after that; it is null when there are no arguments or
     * no "arg_group" entry.
     */
    private val groupLazy by lazy {
        arguments?.get("arg_group") as Group?
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // A missing group leaves the label with null text.
        requireView().findViewById<TextView>(R.id.groupActivationLabel).text = groupLazy?.description

        // ifEmpty falls back to the packaged activationButton resource whenever the translated
        // text is empty.
        requireView().findViewById<CircularProgressButton>(R.id.activateButton).text =
            AppStrings.buttonActivation.ifEmpty { getString(R.string.activationButton) }
    }

    override fun onAttach(context: Context) {
        // The first cast throws when the host activity is not a MainActivity.
        super.onAttach(context)
        (activity as MainActivity).setToolbarLogoVisible(true)
        (activity as? MainActivity)?.supportActionBar?.title = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Forwards progress to MainActivity tagged with the runtime class name; the message argument
     * is not used.
     */
    override fun showProgress(isVisible: Boolean, message: String?) {
        (activity as MainActivity).showProgress(
            isVisible,
            this::class.simpleName
        )
    }
}
