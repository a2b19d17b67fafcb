/*
 * Shows the user's consents as a list of switches and passes each toggle to the presenter, which
 * records and commits it. The presenter calls initConsents with the list, which the fragment hands
 * to the nested adapter. Each bound row shows the stored state, overridden by any pending change
 * the presenter keeps in updatedConsent. A toggle reaches onConsentStateChanged, which shows
 * progress, updates and commits, and remembers whether it was a revocation so onConsentsUpdated
 * can warn afterwards. The adapter is built in onCreate, so it must exist before initConsents
 * runs.
 */
package com.app.profile

import adapters.ConsentCheckedListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.model.ConsentState
import com.zalnetia.core.screens.profile.ConsentsSettingsPresenter
import com.zalnetia.core.screens.profile.ConsentsSettingsView
import com.zalnetia.translation.objects.AppStrings
import navigation.ActivityNavigator
import app.observers.DismissClickListener
import dk.releaze.seveneleven.R
import kotlinx.android.synthetic.main.fragment_consents_settings.*
import app.listeners.StoreClickListener
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import navigation.NavControllerFinder
import org.koin.android.ext.android.get
import app.screens.BaseFragment
import tasks.ResumeRunnable
import views.ViewUtils

open class ConsentsSettingsFragment : BaseFragment(), ConsentsSettingsView {

    /**
     * Moxy obtains this through providePresenter, which takes the instance from Koin.
     */
    @InjectPresenter lateinit var presenter: ConsentsSettingsPresenter

    private lateinit var adapter: ConsentsAdapter
    /**
     * Overwritten on every toggle; true when the latest change unchecked a consent, and read by
     * onConsentsUpdated to decide whether the removal notice appears.
     */
    private var pendingRemoveDialog: Boolean = false

    @ProvidePresenter
    fun providePresenter(): ConsentsSettingsPresenter = get()

    override fun getLayoutId(): Int {
        return R.layout.fragment_consents_settings
    }

    /**
     * Reattaches the layout manager and adapter on every call, then replaces the whole list and
     * redraws it; if the view is already gone it returns before hiding progress.
     */
    override fun initConsents(consents: List<Consent>) {
        val layoutManager = LinearLayoutManager(context)
        consentsRecyclerView.layoutManager = layoutManager
        consentsRecyclerView.adapter = adapter

        if (view == null || view?.context == null) return

        adapter.consents = consents
        adapter.notifyDataSetChanged()

        showProgress(false)
    }

    /**
     * Runs after the presenter finishes an update; the notice appears only when the last toggle
     * was a revocation and the fragment still has a context, so granting a consent shows nothing.
     */
    override fun onConsentsUpdated() {
        if (pendingRemoveDialog && context != null) {
            AlertDialog.Builder(context!!).apply {
                setMessage(AppStrings.consentsRemoveDescription)
                setPositiveButton(AppStrings.ok, DismissClickListener(1))
            }
            .create()
            .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, before any view work, so initConsents always finds an adapter to attach.
        adapter = ConsentsAdapter(this, presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityNavigator.hideKeyboard(this)
        labelPermission.text = AppStrings.labelConsentsPrompt
    }

    override fun openConsent(consent: Consent) {
        val bundle = bundleOf(
            "arg_title" to consent.data.title,
            "arg_content" to consent.data.description
        )

        // navigate with an action the current destination does not define would throw, so the call
        // is made only from the settings or registration destinations and skipped anywhere else.
        val currentDestination = NavControllerFinder.find(this).currentDestination
        if (currentDestination?.id == R.id.profileConsentsSettings
            || currentDestination?.id == R.id.consentsRegistration
        )
            NavControllerFinder.find(this).navigate(
                R.id.action_consentsSettings_to_consent,
                bundle,
                null
            )
    }

    override fun onConsentStateChanged(consent: Consent, checked: Boolean) {
        // Progress stays on until initConsents, the only place in this class that turns it off.
        showProgress(true)
        presenter.updateConsent(consent, checked)
        presenter.commitConsentsUpdate()

        // показываем дайлог с предупреждением только при отзыве согласия
        pendingRemoveDialog = checked.not()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        view?.post(ResumeRunnable(3, this))
    }

    /**
     * Binds each Consent to a row and wires the row's switch and click to listeners that receive
     * the adapter and that consent.
     */
    class ConsentsAdapter(
        private val fragment: Fragment,
        private val presenter: ConsentsSettingsPresenter
    ) : RecyclerView.Adapter<ConsentViewHolder>() {

        /** The screen the rows report to: a row's tap opens its consent (app.listeners.StoreClickListener 2). */
        @JvmField
        val listener: ConsentsSettingsView = fragment as ConsentsSettingsView

        /**
         * Replaced wholesale by initConsents; an empty list shows no rows.
         */
        var consents: List<Consent> = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
            val view = LayoutInflater.from(fragment.context)
                .inflate(R.layout.item_consent, parent, false)

            return ConsentViewHolder(view)
        }

        override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
            val consent = consents[position]
            // The state drives both the attention icon (RENEWAL_REQUIRED only) and the switch's
            // default position.
            val state = ConsentState.fromValue(consent.state)

            holder.titleView.text = consent.data.title
            ViewUtils.setVisible(holder.attentionIcon, state == ConsentState.RENEWAL_REQUIRED)

            val switch = holder.switchView.findViewById<SwitchMaterial>(R.id.consentSwitch)
            // a recycled row still carries the listener of its previous consent
            switch.setOnCheckedChangeListener(null)

            // Only GIVEN counts as checked; a consent in RENEWAL_REQUIRED, for example, shows
            // unchecked with the attention icon visible.
            val checked = when (state) {
                ConsentState.NO_CONSENT, ConsentState.RENEWAL_REQUIRED, ConsentState.REVOKED -> false
                ConsentState.GIVEN -> true
            }
            switch.isChecked = checked

            // учитываем изменения, сделанные пользователем
            presenter.updatedConsent?.let { updateMap ->
                if (updateMap.isNotEmpty()) {
                    // A pending user change keyed by consentId wins; when the map has entries but
                    // none for this consent, the result falls back to the same GIVEN check as
                    // above.
                    val newValue = presenter.updatedConsent[consent.data.consentId]

                    switch.isChecked = newValue ?: (ConsentState.fromValue(consent.state) == ConsentState.GIVEN)
                }
            }

            // Attached only after isChecked is set, so the programmatic settings above do not
            // report a change back to the presenter.
            switch.setOnCheckedChangeListener(ConsentCheckedListener(this, consent))
            holder.itemView.setOnClickListener(StoreClickListener(2, this, consent))
        }

        override fun getItemCount(): Int {
            return consents.size
        }
    }

    /**
     * Looks up the row's three views once, when the holder is created, so binding does not search
     * the layout again.
     */
    class ConsentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = itemView.findViewById(R.id.consentTitle)
        val switchView: SwitchCompat = itemView.findViewById(R.id.consentSwitch)
        val attentionIcon: ImageView = itemView.findViewById(R.id.consentAttentionIcon)
    }
}
