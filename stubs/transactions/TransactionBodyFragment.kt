// Stand-in for Chucker's TransactionPayloadFragment as the list of screens names it (renamed
// package): the request or the response body of an exchange, JSON indented when asked, with the view
// model holding the exchange (transaction.d() = its current value) that the code's save-to-file
// callback reads. inspector.PaymentFragment is its other name.
package transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class TransactionBodyFragment : Fragment() {
    class TransactionLiveData : MutableLiveData<HttpTransaction>() {
        /** getValue */
        fun d(): HttpTransaction? = value
    }

    class ViewModel {
        @JvmField
        val transaction = TransactionLiveData()
    }

    private val viewModel = ViewModel()

    fun getViewModel(): ViewModel = viewModel

    /** Whether this page shows the request (else the response), from the argument "type". */
    private val showsRequest: Boolean get() = arguments?.getInt("type", 1) == 0
    private var bodyView: TextView? = null

    private fun bodyOf(transaction: HttpTransaction?): String =
        (if (showsRequest) transaction?.requestBody else transaction?.responseBody) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context).apply { setTextIsSelectable(true) }
        bodyView = text
        viewModel.transaction.observe(viewLifecycleOwner) { text.text = bodyOf(it) }
        return ScrollView(inflater.context).apply { addView(text) }
    }

    suspend fun displayTransaction(transaction: HttpTransaction, formatBody: Boolean) {
        val body = bodyOf(transaction)
        val shown = withContext(Dispatchers.Default) { if (formatBody) indentJson(body) else body }
        bodyView?.text = shown
    }

    private fun indentJson(body: String): String = try {
        val trimmed = body.trim()
        if (trimmed.startsWith("[")) JSONArray(trimmed).toString(2) else JSONObject(trimmed).toString(2)
    } catch (e: JSONException) {
        body
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
