// Stand-in for Chucker's TransactionListFragment (renamed as the code names it): the recorded
// exchanges in a list, or the empty view.
package transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TransactionsFragment : Fragment() {
    val transactionsAdapter = Adapter()
    lateinit var transactionsBinding: Binding

    class Binding(val root: FrameLayout, val list: RecyclerView, val emptyLayout: View)

    class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var transactionTuples: List<TransactionTuple> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = transactionTuples[position].summary()
        }

        override fun getItemCount() = transactionTuples.size
    }

    /**
     * Both the list and the empty view stay visible, and nothing loads the list, unlike Chucker's
     * fragment, which observes the stored transactions and shows its empty view only when there
     * are none.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = transactionsAdapter
        }
        val empty = TextView(context).apply { text = "No HTTP transactions" }
        transactionsBinding = Binding(FrameLayout(context).apply { addView(list); addView(empty) }, list, empty)
        return transactionsBinding.root
    }
}
