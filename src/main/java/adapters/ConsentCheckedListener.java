package adapters;

import android.widget.CompoundButton;

import com.app.profile.ConsentsSettingsFragment;
import com.zalnetia.core.db.model.Consent;

/** A consent row's switch: the new state goes to the screen the list reports to. */
public final class ConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentsSettingsFragment.ConsentsAdapter adapter;
    public final Consent consent;

    public ConsentCheckedListener(ConsentsSettingsFragment.ConsentsAdapter adapter, Consent consent) {
        this.adapter = adapter;
        this.consent = consent;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        adapter.listener.onConsentStateChanged(consent, isChecked);
    }
}
