/*
 * Builds My Page: inflates its layout, makes the toolbar the support action bar and attaches
 * navigation and toolbar click listeners. It also gives the centered toolbar logo its click
 * handler through BaseActivity.setImageClickListener. Views are found through findCachedView,
 * which memoizes findViewById results by id. showProgress records a loading flag per tag in
 * progressStates. It computes the overlay's visibility from that whole map, so loads under
 * different tags share one overlay.
 */
package com.app.profile;

import androidx.appcompat.app.ActionBar;

import kotlinsupport.NullChecks;

import app.screens.clicks.ScreenActionListener;

import app.listeners.FragmentActionClickListener;

import app.listeners.ProgressClickListener;

import app.screens.BaseActivity;

import views.ViewUtils;

public final class MyPageActivity extends BaseActivity {
/**
 * Only non-null lookups are stored, so a missing view is searched for again next time.
 */
public java.util.LinkedHashMap viewCache = new java.util.LinkedHashMap();
/**
 * Holds the latest progress flag for each tag. Entries are overwritten, never removed, and a null
 * tag is a valid HashMap key.
 */
public java.util.HashMap<String, Boolean> progressStates = new java.util.HashMap<>();

public MyPageActivity() {
}

public final android.view.View findCachedView(int i) {
java.util.LinkedHashMap linkedHashMap = this.viewCache;
android.view.View view = (android.view.View) linkedHashMap.get(i);
if (view == null) {
android.view.View findViewById = findViewById(i);
if (findViewById == null) {
return null;
}
linkedHashMap.put(i, findViewById);
return findViewById;
}
return view;
}

@Override
public final void onCreate(android.os.Bundle bundle) {
super.onCreate(bundle);
// Must run before any findCachedView call, which finds nothing without a layout.
setContentView(dk.releaze.seveneleven.R.layout.activity_my_page);
setSupportActionBar((androidx.appcompat.widget.Toolbar) findCachedView(dk.releaze.seveneleven.R.id.toolbar));
((androidx.appcompat.widget.Toolbar) findCachedView(dk.releaze.seveneleven.R.id.toolbar)).setNavigationOnClickListener(new ScreenActionListener(this, 10));
((androidx.appcompat.widget.Toolbar) findCachedView(dk.releaze.seveneleven.R.id.toolbar)).setOnClickListener(new FragmentActionClickListener(3, this));
android.widget.ImageView imageView = (android.widget.ImageView) findCachedView(dk.releaze.seveneleven.R.id.toolbarLogo);
NullChecks.checkExpressionValueIsNotNull("toolbarLogo", imageView);
setImageClickListener(imageView);
// Wrap-content size keeps the logo at its own dimensions while the gravity below centers it.
ActionBar.LayoutParams layoutParams = new androidx.appcompat.widget.Toolbar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
// 17 = Gravity.CENTER
layoutParams.gravity = 17;
((android.widget.ImageView) findCachedView(dk.releaze.seveneleven.R.id.toolbarLogo)).setLayoutParams(layoutParams);
}

@Override
public final void showProgress(boolean progress, String tag) {
// Stored before the visibility is computed, so this call's flag is counted.
this.progressStates.put(tag, Boolean.valueOf(progress));
android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) findCachedView(dk.releaze.seveneleven.R.id.progressBar);
NullChecks.checkExpressionValueIsNotNull("progressBar", frameLayout);
ViewUtils.setVisible(frameLayout, androidx.activity.m_2.n(this.progressStates));
((android.widget.FrameLayout) findCachedView(dk.releaze.seveneleven.R.id.progressBar)).setOnClickListener(new ProgressClickListener(2));
}

/**
 * What a tap on the logo does: back, as the logo image itself does (BaseActivity.setImageClickListener).
 * A tap on the toolbar runs it while the toolbar shows a logo (app.listeners.FragmentActionClickListener 3).
 */
public final kotlin.jvm.functions.Function0<kotlin.Unit> logoClickAction = () -> {
onBackPressed();
return kotlin.Unit.INSTANCE;
};
}
