/*
 * Shows the y value of the highlighted chart entry as currency, formatted for the device's default
 * locale, in the marker's text view.
 */
package midetia.calculadorajuroscompostos

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.NumberFormat

/**
 * The chart's marker: shows the accumulated value of the point under the finger.
 */
class CustomMarker(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry shows as zero. The text is set before super.refreshContent, which measures
        // and lays out the marker, so the size fits the new text.
        tvContent.text = NumberFormat.getCurrencyInstance().format(e?.y ?: 0f)
        super.refreshContent(e, highlight)
    }
}
