/*
 * Builds the receipts screen: inflates its layout, installs the toolbar as the support action bar,
 * titles it from AppStrings and attaches navigation and toolbar click listeners. Every view is
 * reached through findCachedView, which memoizes findViewById results by id, so after the first
 * toolbar lookup in onCreate the rest hit the map. showProgress shows or hides the progress
 * overlay from its boolean alone. The tag is not used, so the last call decides visibility
 * whatever its tag.
 */
package com.app.main.receipts;

import kotlinsupport.NullChecks;

import app.screens.clicks.ScreenActionListener;

import app.listeners.FragmentActionClickListener;

import app.listeners.ProgressClickListener;

import app.screens.BaseActivity;

import views.ViewUtils;

public final class ReceiptsActivity extends BaseActivity {
/**
 * Maps view id to found view. Only non-null results are stored, so a missing view is searched for
 * again on the next call.
 */
public java.util.LinkedHashMap viewCache = new java.util.LinkedHashMap();

public ReceiptsActivity() {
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
// Must come before any findCachedView call, because until the layout is set the lookups find
// nothing and the toolbar casts yield null.
setContentView(dk.releaze.seveneleven.R.layout.activity_receipts);
setSupportActionBar((androidx.appcompat.widget.Toolbar) findCachedView(dk.releaze.seveneleven.R.id.toolbar));
((androidx.appcompat.widget.Toolbar) findCachedView(dk.releaze.seveneleven.R.id.toolbar)).setTitle(com.zalnetia.translation.AppStrings.INSTANCE.getMyPageReceipts());
((androidx.appcompat.widget.Toolbar) findCachedView(dk.releaze.seveneleven.R.id.toolbar)).setNavigationOnClickListener(new ScreenActionListener(this, 9));
((androidx.appcompat.widget.Toolbar) findCachedView(dk.releaze.seveneleven.R.id.toolbar)).setOnClickListener(new FragmentActionClickListener(2, this));
((androidx.appcompat.widget.Toolbar) findCachedView(dk.releaze.seveneleven.R.id.toolbar)).setTitle(com.zalnetia.translation.AppStrings.INSTANCE.getMyPageReceipts());
}

@Override
public final void showProgress(boolean progress, String tag) {
android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) findCachedView(dk.releaze.seveneleven.R.id.progressBar);
NullChecks.checkExpressionValueIsNotNull("progressBar", frameLayout);
ViewUtils.setVisible(frameLayout, progress);
((android.widget.FrameLayout) findCachedView(dk.releaze.seveneleven.R.id.progressBar)).setOnClickListener(new ProgressClickListener(1));
}

/**
 * What a tap on the toolbar's logo does (app.listeners.FragmentActionClickListener 2); nothing sets
 * another action, and this screen shows no logo.
 */
public kotlin.jvm.functions.Function0<kotlin.Unit> logoClickAction = () -> kotlin.Unit.INSTANCE;
}
