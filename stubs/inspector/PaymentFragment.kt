// Stand-in: another name of Chucker's TransactionPayloadFragment in the decompiled code
// (inspector.PaymentFragment); see transactions.TransactionBodyFragment.
package inspector

import transactions.TransactionBodyFragment

class PaymentFragment : TransactionBodyFragment()
