/*
 * Shows the user's consents as a list of rows, each with a title, an on/off switch and an
 * attention icon. The presenter delivers the list through initConsents, and the nested adapter
 * binds each row from it. When the user flips a switch, the adapter calls back into this fragment,
 * which shows progress and has the presenter record and commit the change. Tapping a row opens a
 * detail screen for that consent. The fragment and adapter share one presenter, so the adapter can
 * show uncommitted switch changes.
 */
package com.app.seven.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.z0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseMvpFragment
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.model.ConsentState
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.ConsentsSettingsView
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import moxy.presenter.InjectPresenter
import navhost.findNavController
import navigation.setupToolbar
import views.ViewUtils

open class ConsentsSettingsFragment : BaseMvpFragment(), ConsentsSettingsView {

    @InjectPresenter
    lateinit var presenter: ConsentsSettingsPresenter

    /**
     * Created in onCreate rather than with the view, so the same adapter is reused when the view
     * is recreated and by both initConsents and initViews.
     */
    lateinit var adapter: ConsentsAdapter

    override val layoutId: Int = R.layout.fragment_consents_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must already be injected here, because the adapter keeps this reference;
        // reading the lateinit field before binding throws UninitializedPropertyAccessException.
        adapter = ConsentsAdapter(this, presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupToolbar()
        view.findViewById<TextView>(R.id.labelPermission).text = AppStrings.labelConsentsPrompt
    }

    /**
     * Reattaches the layout manager and adapter on each call, then replaces the whole list and
     * redraws every row. It also hides the progress that onConsentStateChanged shows.
     */
    override fun initConsents(consents: List<Consent>) {
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.consentsRecyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.consentsRecyclerView).adapter = adapter

        if (view == null || view?.context == null) {
            return
        }

        // An empty list leaves zero rows, since getItemCount returns consents.size.
        adapter.consents = consents
        adapter.notifyDataSetChanged()
        showProgress(false)
    }

    override fun openConsent(consent: Consent) {
        val content = consent.data.description
        // The detail screen receives the consent's description under "arg_content" and its title
        // under "arg_title".
        val args = z0_2.n(
            "arg_content" to content,
            "arg_title" to consent.data.title
        )

        // Only navigate from the consent settings or the registration consents screen
        if (findNavController().currentDestination?.id != R.id.profileConsentsSettings
            && findNavController().currentDestination?.id != R.id.consentsRegistration
        ) {
            return
        }

        findNavController().navigate(R.id.action_consentsSettings_to_consent, args, null)
    }

    /** The consent list's layout and adapter (initConsents sets them again with the consents). */
    fun initViews() {
        requireView().findViewById<RecyclerView>(R.id.consentsRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.consentsRecyclerView).adapter = adapter
    }

    override fun onConsentsUpdated() =
        Unit

    override fun clearViewCache() =
        Unit

    /**
     * Progress stays visible until the presenter calls initConsents again. The change is recorded
     * with updateConsent before commitConsentsUpdate runs.
     */
    override fun onConsentStateChanged(consent: Consent, isChecked: Boolean) {
        showProgress(true)
        presenter.updateConsent(consent, isChecked)
        presenter.commitConsentsUpdate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the toolbar setup until the view has processed its queued work, repeating
        // the setup from onViewCreated.
        view?.post {
            this@ConsentsSettingsFragment.setupToolbar()
        }
    }

    class ConsentsAdapter(
        @JvmField val fragment: Fragment,
        val presenter: ConsentsSettingsPresenter
    ) :
        RecyclerView.Adapter<ConsentViewHolder>() {
        /**
         * Empty until initConsents assigns it, so the list starts with no rows.
         */
        var consents: List<Consent> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
            val inflater = LayoutInflater.from(fragment.context)
            val view = inflater.inflate(R.layout.item_consent, parent, false)
            return ConsentViewHolder(view)
        }

        override fun getItemCount(): Int {
            return consents.size
        }

        override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
            val consent = consents[position]

            val state = ConsentState.fromValue(consent.state)
            holder.titleView.text = consent.data.title
            ViewUtils.setVisible(
                holder.attentionIconView,
                state == ConsentState.RENEWAL_REQUIRED
            )

            // A recycled holder still carries the previous row's listener. Setting isChecked with
            // that listener attached would report a change for the wrong consent.
            holder.switchView.setOnCheckedChangeListener(null)

            // Only GIVEN turns the switch on. The when covers all four states.
            holder.switchView.isChecked = when (state) {
                ConsentState.GIVEN -> true
                ConsentState.REVOKED, ConsentState.RENEWAL_REQUIRED, ConsentState.NO_CONSENT -> false
            }

            // Pending, not yet committed changes take precedence over the stored state
            val updatedConsents = presenter.updatedConsent
            // Pending changes are keyed by consentId. For example, with pending {5 → false},
            // consent 5 stored as GIVEN shows off, while consent 7, which is not in the map, shows
            // its stored state. A null or empty map keeps the stored state.
            if (updatedConsents?.isNotEmpty() == true) {
                holder.switchView.isChecked =
                    updatedConsents[consent.data.consentId] ?: (
                            ConsentState.fromValue(consent.state) == ConsentState.GIVEN
                            )
            }

            // The listener is attached only after isChecked is set, so only user toggles reach
            // onConsentStateChanged. The cast assumes the fragment implements
            // ConsentsSettingsView.
            holder.switchView.setOnCheckedChangeListener { _, isChecked ->
                (fragment as ConsentsSettingsView).onConsentStateChanged(consent, isChecked)
            }

            holder.itemView.setOnClickListener {
                (fragment as ConsentsSettingsView).openConsent(consent)
            }
        }

    }

    /**
     * Each holder looks up its title, switch and icon views once, and binding reuses them.
     */
    class ConsentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.consentTitle)
        val switchView: SwitchCompat = view.findViewById(R.id.consentSwitch)
        val attentionIconView: ImageView = view.findViewById(R.id.consentAttentionIcon)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
