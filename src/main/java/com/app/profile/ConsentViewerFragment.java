/*
 * Displays a title and an HTML body passed in as fragment arguments. Two lazy values, backed by
 * TitleArgumentProvider and ContentArgumentProvider, read "arg_title" and "arg_content" when their
 * value is first requested. onViewCreated hides the keyboard and renders the content as spanned
 * HTML. It then sets the title and hides the title view when there is no title text. Views are
 * cached by id until onDestroyView clears the cache.
 */
package com.app.profile;

import html.HtmlUtils;

import kotlinsupport.NullChecks;

import kotlin.Lazy;

import navigation.ActivityNavigator;

import app.screens.BaseMenuFragment;

import text.StringUtils;

import views.ViewUtils;

public class ConsentViewerFragment extends BaseMenuFragment {
public final Lazy contentLazy;
public final int layoutId = dk.releaze.seveneleven.R.layout.fragment_consent_viewer;
public final Lazy titleLazy;
public java.util.LinkedHashMap viewCache = new java.util.LinkedHashMap();

public ConsentViewerFragment() {
// Only the providers are created here. The arguments themselves are read at the first getValue
// call, in onViewCreated.
this.contentLazy = ActivityNavigator.lazy(new com.app.profile.ContentArgumentProvider(this));
this.titleLazy = ActivityNavigator.lazy(new com.app.profile.TitleArgumentProvider(this));
}

@Override
public void clearViewCache() {
this.viewCache.clear();
}

public android.view.View findCachedView(int i) {
java.util.LinkedHashMap linkedHashMap = this.viewCache;
android.view.View view = (android.view.View) linkedHashMap.get(i);
if (view == null) {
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
public int getLayoutId() {
return this.layoutId;
}

@Override
public void onDestroyView() {
super.onDestroyView();
clearViewCache();
}

@Override
public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
NullChecks.checkParameterIsNotNull("view", view);
super.onViewCreated(view, bundle);
ActivityNavigator.hideKeyboard(this);
String content = (String) this.contentLazy.getValue();
// A missing content argument renders as empty text instead of passing null to fromHtml.
android.text.Spanned spanned = HtmlUtils.fromHtml(content == null ? "" : content);
NullChecks.checkExpressionValueIsNotNull("fromHtml(description ?: \u2026at.FROM_HTML_MODE_LEGACY)", spanned);
((android.widget.TextView) findCachedView(com.hbb20.R.id.content)).setText(spanned, android.widget.TextView.BufferType.SPANNABLE);
((android.widget.TextView) findCachedView(com.hbb20.R.id.title)).setText((String) this.titleLazy.getValue());
android.widget.TextView textView = (android.widget.TextView) findCachedView(com.hbb20.R.id.title);
NullChecks.checkExpressionValueIsNotNull("title", textView);
String title = (String) this.titleLazy.getValue();
// The title is hidden when null or blank, e.g. "" or "   "; any other title stays visible.
ViewUtils.setVisible(textView, !(title == null || StringUtils.isBlank(title)));
}
}
