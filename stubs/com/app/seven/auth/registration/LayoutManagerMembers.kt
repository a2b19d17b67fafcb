// Stands in for an R8-renamed RecyclerView member the store picker calls (LinearLayoutManager.z0:
// smoothScrollToPosition with no state), as an extension in the caller's package, handing on to it.
package com.app.seven.auth.registration

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal fun LinearLayoutManager.z0(recyclerView: RecyclerView, position: Int) =
    smoothScrollToPosition(recyclerView, null, position)
