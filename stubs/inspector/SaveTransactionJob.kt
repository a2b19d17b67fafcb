// Stand-in for Chucker's save-to-file coroutine (renamed as the code names it): writes the exchange
// as text to the document the user picked, off the main thread; a document that can't be opened
// is reported with a toast.
package inspector

import android.net.Uri
import android.widget.Toast
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import dk.releaze.seveneleven.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SaveTransactionJob(
    private val fragment: PaymentFragment,
    private val uri: Uri,
    private val transaction: HttpTransaction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    /** Runs the save as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = { save() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun save() {
        val context = fragment.requireContext().applicationContext
        val saved = withContext(Dispatchers.IO) {
            try {
                context.contentResolver.openOutputStream(uri)?.use { it.write(transaction.shareText().toByteArray()) } != null
            } catch (e: IOException) {
                false
            }
        }
        if (!saved) {
            Toast.makeText(context, R.string.chucker_save_failed_to_open_document, Toast.LENGTH_SHORT).show()
        }
    }
}
