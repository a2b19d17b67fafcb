// Stand-in for Chucker's TransactionOverviewFragment (renamed package as the code names it): the
// rows of an exchange's overview, which the code's observer fills.
package transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.chuckerteam.chucker.internal.support.Rows

class TransactionOverviewFragment : Fragment() {
    lateinit var overviewBinding: Binding

    class Binding(rows: Rows) {
        val root = rows.root
        val fullUrlValue = rows.text()
        val methodValue = rows.row("Method").second
        val protocolValue = rows.row("Protocol").second
        val statusValue = rows.row("Status").second
        val responseValue = rows.row("Response").second
        private val ssl = rows.row("SSL")
        val sslLayout = ssl.first
        val sslValue = ssl.second
        private val tls = rows.row("TLS version")
        val tlsLayout = tls.first
        val tlsValue = tls.second
        private val cipherSuite = rows.row("Cipher suite")
        val cipherSuiteLayout = cipherSuite.first
        val cipherSuiteValue = cipherSuite.second
        val requestTimeValue = rows.row("Request time").second
        val responseTimeValue = rows.row("Response time").second
        val durationValue = rows.row("Duration").second
        val requestSizeValue = rows.row("Request size").second
        val responseSizeValue = rows.row("Response size").second
        val totalSizeValue = rows.row("Total size").second

        init {
            sslLayout.visibility = View.GONE
            tlsLayout.visibility = View.GONE
            cipherSuiteLayout.visibility = View.GONE
        }
    }

    /**
     * Creates the rows but fills none of them, unlike Chucker's fragment, which observes the
     * transaction itself and fills these values.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        overviewBinding = Binding(Rows(inflater.context))
        return ScrollView(inflater.context).apply { addView(overviewBinding.root) }
    }
}
