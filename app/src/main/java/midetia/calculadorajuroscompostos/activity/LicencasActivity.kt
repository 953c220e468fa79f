/*
 * Shows the string array R.array.licencas as a plain list. The list is built in code, with no
 * layout file of its own. Pressing the action bar's Up arrow closes the screen.
 */
package midetia.calculadorajuroscompostos.activity

import midetia.calculadorajuroscompostos.R

import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity

/**
 * Lists the libraries the app uses, each with its licence; Up closes the screen.
 */
class LicencasActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContentView(ListView(this).apply {
            // Each array entry becomes one row through the platform's single-line list item
            // layout. An empty array shows an empty list.
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.licencas))
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow enabled in onCreate arrives as android.R.id.home. Finishing returns to
        // whichever screen started this one.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
