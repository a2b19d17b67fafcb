// Stand-in for Chucker's TransactionActivity: the screen of one exchange, whose binding's title
// view (a) the code's observer fills.
package com.chuckerteam.chucker.internal.ui.transaction

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class TransactionActivity : Activity() {
    lateinit var transactionBinding: Binding

    class Binding(val a: TextView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transactionBinding = Binding(TextView(this))
        setContentView(transactionBinding.a)
    }
}
