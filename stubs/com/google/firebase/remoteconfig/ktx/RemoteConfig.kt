// Stand-in for firebase-config-ktx's RemoteConfigKt (firebase-config is not served): the get operator.
@file:JvmName("RemoteConfigKt")

package com.google.firebase.remoteconfig.ktx

import pa.FirebaseRemoteConfig
import pa.FirebaseRemoteConfigValue

/** remoteConfig["key"]: the value of key (getValue). */
operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
