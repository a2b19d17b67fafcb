// Stand-in for Chucker's TransactionTuple (the list row of a recorded exchange), renamed package as the code names it.
package transactions

data class TransactionTuple(
    val id: Long,
    val requestDate: Long?,
    val tookMs: Long?,
    val method: String?,
    val host: String?,
    val path: String?,
    val responseCode: Int?,
    val error: String?,
) {
    /** The row's text: method, path, host, then the code (or the error). */
    fun summary(): String = "$method $path\n$host  ${responseCode ?: error ?: ""}"
}
