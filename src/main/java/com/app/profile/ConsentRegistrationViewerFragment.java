/*
 * Shows consent content inside a layout that carries its own toolbar. It reuses
 * ConsentViewerFragment's argument-driven title and HTML content. It overrides findCachedView and
 * clearViewCache, so the base class's lookups land in this class's cache and layout. onViewCreated
 * lets the base fill the text first. Then, for an AppCompat host, it makes the toolbar the action
 * bar and hides its title. It then wires navigation and registers backCallback for the view's
 * lifetime.
 */
package com.app.profile;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlinsupport.NullChecks;

import navigation.NavigationClickListener;

public final class ConsentRegistrationViewerFragment extends com.app.profile.ConsentViewerFragment {
public final int layoutId = dk.releaze.seveneleven.R.layout.fragment_consent_registration_viewer;
/**
 * Shadows the base class's viewCache. Through the overridden methods, every lookup uses this map,
 * including those made in the base onViewCreated.
 */
public java.util.LinkedHashMap viewCache = new java.util.LinkedHashMap();

public ConsentRegistrationViewerFragment() {
}

@Override
public final void clearViewCache() {
this.viewCache.clear();
}

@Override
public final android.view.View findCachedView(int i) {
java.util.LinkedHashMap linkedHashMap = this.viewCache;
android.view.View view = (android.view.View) linkedHashMap.get(i);
if (view == null) {
// Before the view exists or after it is destroyed, getView is null and the lookup returns null
// without caching anything.
android.view.View view2 = getView();
if (view2 != null) {
view = view2.findViewById(i);
if (view != null) {
linkedHashMap.put(i, view);
return view;
}
}
return null;
}
return view;
}

@Override
public final int getLayoutId() {
return this.layoutId;
}

@Override
public final void onDestroyView() {
super.onDestroyView();
// The base onDestroyView already clears this cache through the overridden clearViewCache, so this
// second clear finds it empty.
clearViewCache();
}

@Override
public final void onViewCreated(android.view.View view, android.os.Bundle bundle) {
NullChecks.checkParameterIsNotNull("view", view);
super.onViewCreated(view, bundle);
androidx.fragment.app.FragmentActivity activity = getActivity();
AppCompatActivity toolbarActivity = null;
// Only an AppCompatActivity host receives the toolbar as its action bar. Any other host skips this
// silently.
AppCompatActivity hostActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
if (hostActivity != null) {
hostActivity.setSupportActionBar((androidx.appcompat.widget.Toolbar) findCachedView(dk.releaze.seveneleven.R.id.toolbar));
}
androidx.fragment.app.FragmentActivity activity2 = getActivity();
if (activity2 instanceof AppCompatActivity) {
toolbarActivity = (AppCompatActivity) activity2;
}
if (toolbarActivity != null) {
ActionBar supportActionBar = toolbarActivity.getSupportActionBar();
if (supportActionBar != null) {
supportActionBar.setDisplayShowTitleEnabled(false);
}
}
((androidx.appcompat.widget.Toolbar) findCachedView(dk.releaze.seveneleven.R.id.toolbar)).setNavigationOnClickListener(new NavigationClickListener(5, this));
androidx.activity.ComponentActivity componentActivity = getActivity();
// Throws if the fragment is not attached. Passing the view's lifecycle owner removes backCallback
// when the view is destroyed.
NullChecks.checkNotNull(componentActivity);
componentActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backCallback);
}
}
