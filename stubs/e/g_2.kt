// Stand-in for AppCompatActivity under the obfuscated name the code casts to (e.g_2): the real class.
package e

typealias g_2 = androidx.appcompat.app.AppCompatActivity
