// Stand-in for Maps SDK members that the code calls on the real classes under obfuscated names
// (play-services-maps 17.0.0 answers each): SupportMapFragment.t = getMapAsync, GoogleMap.b =
// animateCamera, GoogleMap.e = setOnMapLoadedCallback, UiSettings.h = its remote delegate,
// MarkerOptions.icon of the code's descriptor holder.
@file:JvmName("GoogleMapMembers")

package g7

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.MarkerOptions

fun SupportMapFragment.t(callback: c_2) = getMapAsync(callback)

fun GoogleMap.b(update: CameraUpdate) = animateCamera(update)

fun GoogleMap.e(callback: GoogleMap.OnMapLoadedCallback) = setOnMapLoadedCallback(callback)

val UiSettings.h: h7.e_2 get() = h7.e_2(this)

fun MarkerOptions.icon(descriptor: y0.c_2?): MarkerOptions = icon(descriptor?.real)
