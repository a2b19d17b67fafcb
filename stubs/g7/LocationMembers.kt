// Stand-in for a LocationRequest member that the map screen sets under its obfuscated name
// (play-services-location 17.0.0 answers it): LocationRequest.h = the priority. The map screens
// import g7.*.
@file:JvmName("LocationMembers")

package g7

import com.google.android.gms.location.LocationRequest

var LocationRequest.h: Int
    get() = priority
    set(value) {
        priority = value
    }
