// Stand-in for Chucker's TransactionPayloadFragment as the list of screens names it (renamed
// package): the request or the response body of an exchange, JSON indented when asked.
package transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TransactionBodyFragment : Fragment() {
    /** Whether this page shows the request (else the response), from the argument "type". */
    private val showsRequest: Boolean get() = arguments?.getInt("type", 1) == 0
    private var bodyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context).apply { setTextIsSelectable(true) }
        bodyView = text
        return ScrollView(inflater.context).apply { addView(text) }
    }

    suspend fun displayTransaction(transaction: HttpTransaction, formatBody: Boolean) {
        val body = (if (showsRequest) transaction.requestBody else transaction.responseBody) ?: ""
        val shown = withContext(Dispatchers.Default) { if (formatBody) indentJson(body) else body }
        bodyView?.text = shown
    }

    private fun indentJson(body: String): String = try {
        val trimmed = body.trim()
        if (trimmed.startsWith("[")) JSONArray(trimmed).toString(2) else JSONObject(trimmed).toString(2)
    } catch (e: JSONException) {
        body
    }
}
