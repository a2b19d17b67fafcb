/*
 * Supplies ConsentViewerFragment's title by reading "arg_title" from the fragment's arguments each
 * time it is invoked.
 */
package com.app.profile;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TitleArgumentProvider extends Lambda implements Function0 {
public final androidx.fragment.app.Fragment fragment;

public TitleArgumentProvider(androidx.fragment.app.Fragment fragment) {
super(0);
this.fragment = fragment;
}

@Override
public final Object invoke() {
BaseBundle arguments = this.fragment.getArguments();
// Returns null when the fragment has no arguments or the key is absent. A non-String value fails
// the cast.
return (String) (arguments != null ? arguments.get("arg_title") : null);
}
}
