/*
 * Draws a full-width surface in the theme's secondaryContainer colour that holds the text; the
 * whole surface takes the click, so the tap area spans the row.
 */
package no.callelor.core.ui.compose.component.inline

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The notice below a list: shows [text]; a click calls [onAction]. */
@Composable
fun AlertInline(text: String, onAction: () -> Unit) {
  Surface(
    onClick = onAction,
    modifier = Modifier.fillMaxWidth(),
    color = MaterialTheme.colorScheme.secondaryContainer,
  ) {
    // The padding sits inside the surface, so it also counts as clickable.
    Text(text, modifier = Modifier.padding(12.dp))
  }
}
