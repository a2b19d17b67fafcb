// Stand-in for Chucker's ThrowableListFragment (renamed as the code names it): the recorded errors
// in a list, or the empty view.
package errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows Throwables as rows of class name and message in a list built in code, with a "No errors"
 * text always drawn over it, since nothing here ever fills throwables; Chucker's fragment loads
 * its recorded errors instead.
 */
class ErrorsFragment : Fragment() {
    val errorsAdapter = Adapter()
    lateinit var errorsBinding: Binding

    class Binding(val root: FrameLayout, val list: RecyclerView, val emptyLayout: View)

    class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var throwables: List<Throwable> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val throwable = throwables[position]
            (holder.itemView as TextView).text = "${throwable.javaClass.name}\n${throwable.message ?: ""}"
        }

        override fun getItemCount() = throwables.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = errorsAdapter
        }
        val empty = TextView(context).apply { text = "No errors" }
        errorsBinding = Binding(FrameLayout(context).apply { addView(list); addView(empty) }, list, empty)
        return errorsBinding.root
    }
}
