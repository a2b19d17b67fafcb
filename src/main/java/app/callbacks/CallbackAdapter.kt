/*
 * Forwards callbacks from several interfaces to a target object given at construction, casting it
 * to the type each method needs. Only apply reads kind: kind 4 runs target as SQL against the
 * passed database and then deletes events with 16 or more attempts, and any other kind hands a
 * list to ReceiptsRepository.updateStoreNames. The splash callback compares the installed version
 * with a remote one and either shows an update dialog or runs the network check.
 */
package app.callbacks

import android.database.sqlite.SQLiteDatabase
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.SplashScreenActivity
import com.app.seven.main.MainActivity
import com.app.seven.shop.fragments.ShopFragment
import com.google.firebase.remoteconfig.ktx.get
import com.zalnetia.core.repository.ReceiptsRepository
import com.zalnetia.translation.objects.AppStrings
import dk.releaze.seveneleven.R
import z5.l_2
import app.callbacks.DialogClickHandler as DialogClickListener

class CallbackAdapter(
    val kind: Int,
    val target: Any
) : p7.c_2, p7.e_2, SwipeRefreshLayout.OnRefreshListener, a6.b_2.a_2, l_2.a_2, tb.c_2<Any?, Any?> {

    override fun apply(o: Any): Any? {
        when (kind) {
            4 -> {
                val sql = target as String
                val database = o as SQLiteDatabase
                database.compileStatement(sql).execute()
                // The pruning statement runs after the caller's SQL on the same database, and this
                // branch returns null.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
            else -> return ReceiptsRepository.updateStoreNames(
                target as ReceiptsRepository, o as List<*>
            )
        }
    }

    override fun c(o: Any?) {
        (target as MainActivity).apply {
            // The token must be non-null; a null value fails the !! assertion with
            // NullPointerException before registerDevice runs.
            val token = o as String?
            presenter.registerDevice(token!!, "3.0.2")
        }
    }

    override fun d(h1: p7.h) {
        (target as SplashScreenActivity).apply {
            val shouldForceUpdate: Boolean = remoteConfig.get("shouldForceUpdate").asBoolean()
            val actualVersion = remoteConfig.get("android_version").asString()
            val isForce = if (!shouldForceUpdate) {
                false
            } else {
                // Both strings must be dot-separated integers, or toInt throws
                // NumberFormatException. Example: installed 3.0.2 against remote 3.1.0 gives 0 < 1
                // in the second part, so isForce is true; against 3.0.2, or a two-part value such
                // as 3.1, it is false.
                val fvs = "3.0.2".split(".").map { it.toInt() }
                val svs = actualVersion.split(".").map { it.toInt() }
                // Installed version is older than the required one
                fvs.size == 3 && svs.size == 3 &&
                    (fvs[0] < svs[0] || fvs[0] == svs[0] && (fvs[1] < svs[1] || fvs[1] == svs[1] && fvs[2] < svs[2]))
            }
            if (isForce) {

                val forceUpdateDialog = androidx.appcompat.app.b_2.a_2(this, R.style.DefaultAlertDialogStyle)
                forceUpdateDialog.a.f = AppStrings.forcedUpdate
                forceUpdateDialog.a.k = false
                forceUpdateDialog.c(
                    AppStrings.genericButtonUpdate,
                    DialogClickListener(0, this)
                )
                forceUpdateDialog.a().show()

            } else {
                networkCheckTask.invoke()
            }
        }
    }

    override fun onRefresh() {
        (target as ShopFragment).apply {
            errorShown = true
            loadCategories()
            loadOffers()
        }
    }

    override fun g(): Any? {
        (target as y5.l_2).apply {
            for (receipt in b.C()) {
                c.b(receipt, 1)
            }
        }
        return null
    }
}
