/*
 * A profile screen driven by ProfilePresenter, which Moxy injects into presenter through
 * ProfileFragment$$PresentersBinder. onViewCreated fills the fixed labels from AppStrings and
 * wires the user-agreement row. The presenter then pushes data back through the ProfileView
 * callbacks. showUser fills phone and birthday, showGroups rebuilds the group switches,
 * initConsents wires the privacy-policy row and groupUpdated shows a toast. The logout menu item
 * first asks for confirmation in a dialog. Views are found through a per-id cache that
 * onDestroyView empties, so views from a destroyed hierarchy are dropped.
 */
package com.app.profile;

import actions.GroupCheckedChangeListener;
import actions.LogoutDialogListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import collections.CollectionsUtils;

import com.google.gson.internal.h;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.Group;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.model.GroupConfigurable;

import consents.ConsentsClickListener;

import dates.DateFormatter;

import dk.releaze.seveneleven.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinsupport.NullChecks;

import app.listeners.FragmentActionClickListener;
import app.listeners.StoreClickListener;

import navigation.ActivityNavigator;

import app.screens.BaseFragment;
import app.screens.DismissClickListener;

import tasks.DelayedRunnable;

import views.ViewUtils;

public final class ProfileFragment extends BaseFragment implements com.zalnetia.core.screens.profile.ProfileView {
public final int layoutId = R.layout.fragment_profile;
public java.util.LinkedHashMap viewCache = new java.util.LinkedHashMap();
/**
 * Returned by getMenuResId; onOptionsItemSelected handles this menu's logout item.
 */
public final int menuId = R.menu.profile_menu;

/**
 * Filled by ProfileFragment$$PresentersBinder's bind.
 */
@moxy.presenter.InjectPresenter
public com.zalnetia.core.screens.profile.ProfilePresenter presenter;

public ProfileFragment() {
}

@Override
public final void clearViewCache() {
this.viewCache.clear();
}

public final android.view.View findCachedView(int i) {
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
public final void groupUpdated(boolean selected) {
// The message follows the new membership state: activated for true, deactivated for false.
ActivityNavigator.showToast(this,
selected ? com.zalnetia.translation.AppStrings.INSTANCE.getMessageGroupActivated() : com.zalnetia.translation.AppStrings.INSTANCE.getMessageGroupDeactivated(),
0);
}

@Override
public final int getLayoutId() {
return this.layoutId;
}

@Override
public final int getMenuResId() {
return this.menuId;
}

@Override
public final void initConsents(List<Consent> consentsList) {
// Each call replaces the privacy-policy row's listener with one that holds this consents list.
NullChecks.checkParameterIsNotNull("consents", consentsList);
((android.widget.FrameLayout) findCachedView(R.id.itemPrivacyPolicy)).setOnClickListener(new ConsentsClickListener(3, consentsList, this));
}

@Override
public final void onDestroyView() {
super.onDestroyView();
clearViewCache();
}

@Override
public final boolean onOptionsItemSelected(android.view.MenuItem item) {
NullChecks.checkParameterIsNotNull("item", item);
if (item.getItemId() == R.id.logout) {
android.content.Context context = getContext();
if (context != null) {
androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context);
com.zalnetia.translation.AppStrings appStrings = com.zalnetia.translation.AppStrings.INSTANCE;
String messageDialogLogout = appStrings.getMessageDialogLogout();
builder.a.f = messageDialogLogout;
// Only the OK button leads to LogoutDialogListener.
builder.c(appStrings.getOk(), new LogoutDialogListener(this));
builder.b(appStrings.getCancel(), new DismissClickListener(2));
builder.a().show();
}
// The logout item counts as handled even when there is no context and no dialog appears.
return true;
}
return super.onOptionsItemSelected(item);
}

@Override
public final void onResume() {
super.onResume();
android.view.View view = getView();
if (view != null) {
// Posted to the view, so the runnable runs on the main thread after work already queued there.
// Nothing is posted when there is no view.
view.post(new DelayedRunnable(6, this));
}
}

@Override
public final void onViewCreated(android.view.View view, android.os.Bundle bundle) {
NullChecks.checkParameterIsNotNull("view", view);
super.onViewCreated(view, bundle);
android.widget.TextView textView = (android.widget.TextView) findCachedView(R.id.headerMyInformation);
com.zalnetia.translation.AppStrings appStrings = com.zalnetia.translation.AppStrings.INSTANCE;
// Labels are read from AppStrings at view creation, so a recreated view reads them again.
textView.setText(appStrings.getHeaderMyInformation());
((android.widget.TextView) findCachedView(R.id.labelPhoneNumber)).setText(appStrings.getLabelPhoneNumber());
((android.widget.TextView) findCachedView(R.id.labelBirthday)).setText(appStrings.getLabelBirthday());
((android.widget.TextView) findCachedView(R.id.headerPrivacyPolicy)).setText(appStrings.getHeaderPrivacyPolicy());
((android.widget.TextView) findCachedView(R.id.labelPrivacyPolicy)).setText(appStrings.getLabelPrivacyPolicy());
((android.widget.TextView) findCachedView(R.id.labelUserAgreement)).setText(appStrings.getLabelAgreement());
((android.widget.TextView) findCachedView(R.id.labelAdditionalSettings)).setText(appStrings.getLabelAdditionalSettings());
((android.widget.FrameLayout) findCachedView(R.id.itemUserAgreement)).setOnClickListener(new FragmentActionClickListener(4, this));
}

@Override
public final void showGroups(List<Group> groups) {
NullChecks.checkParameterIsNotNull("groups", groups);
View view = getView();
// Without a view or context nothing is rebuilt, and the previous groups stay on screen.
if (view == null) {
return;
}
Context context = view.getContext();
if (context == null) {
return;
}
((LinearLayout) findCachedView(R.id.groupsContainer)).removeAllViews();
ArrayList groupViews = new ArrayList<>(CollectionsUtils.collectionSizeOrDefault(groups, 10));
Iterator<Group> iterator = groups.iterator();
int i;
while (true) {
boolean hasNext = iterator.hasNext();
// Reset on every pass, so i is 0 when the loop breaks and the second loop counts from the first
// group.
i = 0;
boolean enabled = true;
if (!hasNext) {
break;
}
Group group = iterator.next();
// Inflated without a parent; it is attached to groupsContainer in the second loop.
View itemView = LayoutInflater.from(context).inflate(R.layout.item_group, null);
((TextView) itemView.findViewById(R.id.groupName)).setText(group.getDescription());
SwitchCompat groupSwitch = (SwitchCompat) itemView.findViewById(R.id.groupSwitch);
// A configurable value that maps to UNKNOWN leaves the switch shown but disabled.
if (GroupConfigurable.Companion.fromValue(group.getConfigurable()) == GroupConfigurable.UNKNOWN) {
enabled = false;
}
groupSwitch.setEnabled(enabled);
// Checked before the listener is attached, so setting the initial state does not fire
// GroupCheckedChangeListener.
groupSwitch.setChecked(group.isUserMember());
groupSwitch.setOnCheckedChangeListener(new GroupCheckedChangeListener(0, this, group));
groupViews.add(itemView);
}
for (Object item : groupViews) {
int nextIndex = i + 1;
if (i < 0) {
h.Z();
throw null;
}
View groupView = (View) item;
// dividers go between groups only
if (i > 0) {
((LinearLayout) findCachedView(R.id.groupsContainer))
.addView(LayoutInflater.from(context)
.inflate(R.layout.partial_profile_divider_with_padding, null));
}
((LinearLayout) findCachedView(R.id.groupsContainer)).addView(groupView);
i = nextIndex;
}
// Adds one closing divider after the last group. For 3 groups the container gets group, divider,
// group, divider, group, closing divider: 6 children.
if (!groupViews.isEmpty()) {
((LinearLayout) findCachedView(R.id.groupsContainer))
.addView(LayoutInflater.from(context).inflate(R.layout.partial_profile_divider, null));
}
LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.groupsContainer);
NullChecks.checkExpressionValueIsNotNull("groupsContainer", linearLayout);
// An empty list hides the container entirely.
ViewUtils.setVisible(linearLayout, !groupViews.isEmpty());
}

@Override
public final void showUser(User user) {
// The phone number is shown as stored and the birthday goes through DateFormatter. The
// additional-settings row's listener receives this user.
NullChecks.checkParameterIsNotNull("user", user);
((android.widget.TextView) findCachedView(R.id.valuePhoneNumber)).setText(user.getPhoneNumber());
((android.widget.TextView) findCachedView(R.id.valueBirthday)).setText(DateFormatter.formatDate(user.getBirthday()));
((android.widget.FrameLayout) findCachedView(R.id.itemAdditionalSettings)).setOnClickListener(new StoreClickListener(3, this, user));
}
}
