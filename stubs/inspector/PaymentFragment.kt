// Stand-in for Chucker's TransactionPayloadFragment under the renamed name the code uses
// (inspector.PaymentFragment): the page of an exchange's body, with the view model holding the
// exchange (transaction.d() = its current value) that the code's save-to-file callback reads.
package inspector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

class PaymentFragment : Fragment() {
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        viewModel.transaction.observe(viewLifecycleOwner) { text.text = it?.responseBody ?: "" }
        return ScrollView(inflater.context).apply { addView(text) }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
