/*
 * Splash screen that sets up remote config, shows a refresh button on failure and routes on the
 * consent list. onCreate builds the layout and wires the refresh button. Each onStart applies the
 * config settings, loads defaults from the remote_config_defaults XML into a container, and then
 * starts a fetch whose result reaches CallbackAdapter. showConsents picks the next screen, and
 * goToMain leaves the splash for good. refreshRunnable is posted on the shared handler and is
 * removed again in onStop and onBackPressed, so it does not run after the screen is left.
 */
package com.app;

import navigation.ActivityNavigator;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.v_2;

import app.callbacks.CallbackAdapter;
import app.callbacks.RemoteConfigSettingsLambda;
import app.callbacks.ViewClickHandler;
import app.screens.BaseActivity;

import bd.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.auth.consents.MasterConsentsActivity;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.model.ConsentState;
import com.zalnetia.core.screens.consents.InitializeConsentsPresenter;
import com.zalnetia.core.screens.consents.InitializeConsentsView;
import com.zalnetia.core.utils.Utils;
import com.zalnetia.translation.AppStrings;

import dk.releaze.seveneleven.R;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import p7.Tasks;

import pa.FirebaseRemoteConfig;
import pa.FirebaseRemoteConfigSettings;
import pa.RemoteConfigComponent;

import qa.ConfigContainer;

import views.ViewUtils;

import kotlin.Unit;

import x8.FirebaseApp;

import runnables.DelayedRunnable;

/**
 * Launch screen of the app.
 * Loads the remote config, checks the network connection and opens the
 * master consents screen when the master consent has not been given.
 */
public final class SplashScreenActivity extends BaseActivity implements InitializeConsentsView {
    /** The constant the decompiled dispatch classes read from this screen (app.callbacks.DialogClickHandler). */
    public static final int DEFAULT_VALUE = 0;

    public static final int COMPANION;

    static {
        COMPANION = 0;
    }

    @InjectPresenter
    public InitializeConsentsPresenter presenter;
    /**
     * Assigned in onStart, so it is null until the first onStart; every later read in onStart
     * checks it again.
     */
    public FirebaseRemoteConfig remoteConfig;

    /**
     * A Function0 whose invoke checks the network; it is created once per activity and reads this
     * activity's views and handler.
     */
    public final NetworkCheckTask networkCheckTask = new NetworkCheckTask();

    /**
     * Shows the refresh button when there is no network, otherwise schedules the progress runnable.
     */
    public final class NetworkCheckTask extends Lambda implements Function0 {
        NetworkCheckTask() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // With no network, the user gets a message and the refresh button to retry by hand,
            // and nothing is scheduled.
            if (!Utils.INSTANCE.isNetworkAvailable(SplashScreenActivity.this)) {
                ViewUtils.showMessage(SplashScreenActivity.this, AppStrings.INSTANCE.getErrorNoNetworkConnection());
                findCachedViewById(R.id.refresh).setVisibility(View.VISIBLE);
            } else {
                // With a network, the progress runnable runs 700 ms later; onStop and
                // onBackPressed remove it if the screen is left first.
                handler.postDelayed(refreshRunnable, 700L);
            }
            // Function0 must return a value, so Unit stands in for the result.
            return Unit.INSTANCE;
        }
    }

    /**
     * The same instance is returned by getProgressRunnable and is the one removed from the
     * handler, so removeCallbacks only matches this object.
     */
    public final DelayedRunnable refreshRunnable = new DelayedRunnable(3, this);

    public SplashScreenActivity() {
        // the store repository is requested lazily; the result is not kept
        ActivityNavigator.lazy(new SplashScreenActivity$StoreRepositoryInjector(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ((CircularProgressButton) findCachedViewById(R.id.refresh)).setText(AppStrings.INSTANCE.getRefresh());
        // The refresh button gets its label from AppStrings and its click handling from
        // ViewClickHandler bound to this activity.
        findCachedViewById(R.id.refresh).setOnClickListener(new ViewClickHandler(0, this));
    }

    @Override
    public Runnable getProgressRunnable() {
        return refreshRunnable;
    }

    @Override
    public void goToMain() {
        ActivityNavigator.startMain(this);
        // finish removes the splash from the back stack, so Back from the main screen does not
        // come back here.
        finish();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Showing the refresh button after any message lets the user retry the failed step.
        findCachedViewById(R.id.refresh).setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        findCachedViewById(R.id.refresh).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The pending runnable is dropped before the activity goes away, so it cannot run on a
        // closing screen.
        handler.removeCallbacks(refreshRunnable);
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        // Runs on every start, so the settings, the defaults and the fetch are repeated each time
        // the screen becomes visible again.
        super.onStart();

        FirebaseApp instance = FirebaseApp.b();
        instance.a();
        RemoteConfigComponent provider = (RemoteConfigComponent) instance.d_4.a(RemoteConfigComponent.class);
        FirebaseRemoteConfig firebaseRemoteConfig = provider.c();

        Intrinsics.b("FirebaseRemoteConfig.getInstance()", firebaseRemoteConfig);

        // Stored before use, because the steps below read the field rather than the local
        // variable.
        remoteConfig = firebaseRemoteConfig;

        RemoteConfigSettingsLambda init = RemoteConfigSettingsLambda.INSTANCE;
        Intrinsics.g("init", init);
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // The builder is filled by RemoteConfigSettingsLambda and then frozen into a
        // FirebaseRemoteConfigSettings.
        init.invoke(builder);
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(builder);
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null) {
            Intrinsics.l("remoteConfig");
            throw null;
        }
        // The settings reach the config through Tasks.c, together with the config's c member and a
        // pa.a_2 that holds both the config and the settings.
        Tasks.c(remoteConfig.c, new pa.a_2(remoteConfig, configSettings));

        FirebaseRemoteConfig remoteConfig2 = this.remoteConfig;
        if (remoteConfig2 == null) {
            Intrinsics.l("remoteConfig");
            throw null;
        }
        // read the default values from the remote_config_defaults XML resource
        Context context = remoteConfig2.a;
        // Keys map to string values; a duplicate key is overwritten by its later entry.
        HashMap defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                int eventType = parser.getEventType();
                String tag = null;
                String key = null;
                String value = null;
                // A small state machine: START_TAG records the current tag, TEXT under key or
                // value stores the text, and the end of an entry commits the pair.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // For example, <entry><key>a</key><value>b</value></entry> adds a=b.
                            // An entry that lacks either part is skipped with a warning.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Both parts are reset after every entry, so a key cannot leak into
                            // the next entry.
                            key = null;
                            value = null;
                        }
                        // Any end tag clears the current tag, so text after a closing tag is not
                        // taken as a key or value.
                        tag = null;
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        switch (tag) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error only logs; the pairs read before it stay in defaults and are still
            // saved below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            Date fetchTime = ConfigContainer.f;
            new JSONObject();
            Date defaultsFetchTime = ConfigContainer.f;
            JSONArray abtExperiments = new JSONArray();
            JSONObject personalization = new JSONObject();
            JSONObject configs = new JSONObject(defaults);
            // The defaults go into a container with the ConfigContainer.f time and with empty
            // experiments and personalization, then are handed to the config's f member.
            ConfigContainer container = new ConfigContainer(configs, defaultsFetchTime, abtExperiments, personalization);
            remoteConfig2.f.c(container).p(ActivityNavigator.SUCCESS_CONTINUATION);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // If the map cannot become JSON, the error is logged and the defaults are not saved;
            // onStart still goes on to the fetch.
            Tasks.e(null);
        }

        FirebaseRemoteConfig remoteConfig3 = this.remoteConfig;
        if (remoteConfig3 == null) {
            Intrinsics.l("remoteConfig");
            throw null;
        }
        ConfigFetchHandler fetchHandler = remoteConfig3.g;
        // The minimum fetch interval comes from stored settings under
        // "minimum_fetch_interval_in_seconds", with ConfigFetchHandler.i as the fallback, and is
        // passed to the fetch step.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i);
        // The fetch chain ends in CallbackAdapter(0, this), registered with this activity, which
        // receives the outcome.
        fetchHandler.e.b()
                .h(fetchHandler.c, new qa.e_2(fetchHandler, minimumFetchInterval))
                .p(x8.a_2.y)
                .o(remoteConfig3.c, new v_2(11, remoteConfig3))
                .b(this, new CallbackAdapter(0, this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels the delayed runnable; it is posted again only when NetworkCheckTask
        // finds a network.
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void showConsents(List<Consent> consents) {
        Intrinsics.f("consents", consents);
        Consent master = null;
        // Only the first consent named "Master" counts; later duplicates are ignored.
        for (Consent consent : consents) {
            if (Intrinsics.a(consent.getName(), "Master")) {
                master = consent;
                break;
            }
        }
        // Example: [Master not given] opens MasterConsentsActivity and keeps the splash alive. An
        // empty list, a list without Master, or a Master in state GIVEN goes to main.
        if (master != null && ConsentState.Companion.fromValue(master.getState()) != ConsentState.GIVEN) {
            startActivity(new Intent(this, MasterConsentsActivity.class));
        } else {
            goToMain();
        }
    }

    /**
     * Cached lookup of the refresh button; the given id is not used.
     */
    public View findCachedViewById(int id) {
        // The cache key is always the refresh id, whatever id is passed in.
        Integer key = R.id.refresh;
        View v = (View) linkedHashMap.get(key);
        // A null lookup is not cached, so a missing view is searched for again on the next call.
        if ((v == null) && ((v = findViewById(R.id.refresh)) != null)) {
            linkedHashMap.put(key, v);
        }
        return v;
    }

    public LinkedHashMap linkedHashMap = new LinkedHashMap<>();
}
