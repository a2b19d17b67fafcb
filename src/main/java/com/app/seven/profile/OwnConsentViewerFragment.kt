package com.app.seven.profile

import android.os.Bundle
import android.view.View
import com.app.profile.ConsentViewerFragment
import com.app.seven.main.MainActivity
import utils.configure

open class OwnConsentViewerFragment : ConsentViewerFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback is tied to this fragment's view lifecycle, so it stops when the view is
        // destroyed. This throws if the fragment has no activity.
        activity!!.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        configure(this)
        (activity as MainActivity).supportActionBar?.title = ""
        (activity as MainActivity).setToolbarLogoVisible(true)
    }
}
