/*
 * Renders an alert panel: a title, one row per item, then an inline message for the panel's
 * status. Each row stacks a one-line title, an optional subtitle and an optional message coloured
 * by severity, with a trailing button beside them. Nothing is remembered between compositions, and
 * every tap goes out through the single onAction callback, carrying either the tapped item's
 * action or the status's action.
 */
package no.callelor.feature.alert.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import no.callelor.core.ui.compose.component.inline.AlertInline
import no.callelor.feature.alert.ui.panel.model.AlertAction
import no.callelor.feature.alert.ui.panel.model.AlertMessageState
import no.callelor.feature.alert.ui.panel.model.AlertPendingState
import no.callelor.feature.alert.ui.panel.model.AlertState
import no.callelor.feature.alert.ui.panel.model.Severity
import unnamed.warning

@Composable
fun AlertContent(state: AlertState, onAction: (AlertAction) -> Unit) {
  Box(
    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
  ) {
    Column {
      Text(
        state.title,
        modifier = Modifier.padding(bottom = 6.dp),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleMedium,
      )

      AlertItemList(state, onAction)

      // A message status shows its text inline, and a tap sends that status's own action. A
      // pending status adds nothing below the items.
      when (state.status) {
        is AlertMessageState -> AlertInline(
          state.status.text,
          onAction = { onAction(state.status.action) },
        )

        is AlertPendingState -> {}
      }
    }
  }
}

@Composable
private fun AlertItemList(state: AlertState, onAction: (AlertAction) -> Unit) {
  state.items.forEach { item ->
    Box(
      Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 56.dp),
    ) {
      // The 64dp end padding equals the button width set on its TextButton, so long text
      // ellipsizes before it reaches the button. Change both values together.
      Column(Modifier.align(Alignment.CenterStart).padding(end = 64.dp)) {
        // With 8dp above and below, a row holding only its title still fills the 56dp minimum
        // height through the outer Box.
        Spacer(
          Modifier
            .height(8.dp),
        )

        Text(
          item.title,
          modifier = Modifier,
          textAlign = TextAlign.Start,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
        // An empty subtitle is skipped entirely, so a row never gets a blank second line.
        if (item.subtitle.isNotEmpty()) {
          Text(
            item.subtitle,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
          )
        }
        // The message line is shown only when the item has a message.
        if (item.message != null) {
          Text(
            item.message.text,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
            color = when (item.message.severity) {
              // Normal messages use the muted onSurfaceVariant colour. Warning messages take the
              // theme's warning colour.
              Severity.Normal -> MaterialTheme.colorScheme.onSurfaceVariant
              Severity.Warning -> MaterialTheme.colorScheme.warning
            },
          )
        }

        Spacer(
          Modifier
            .height(8.dp),
        )
      }

      // Each row's button reports that row's item action, not the panel status action.
      clickAsInlineItem(
        Modifier.align(Alignment.CenterEnd),
      ) { onAction(item.action) }
    }
  }
}

// A row's trailing control: an "Open" button within the 64dp end padding.
@Composable
private fun clickAsInlineItem(modifier: Modifier, onClick: () -> Unit) {
  TextButton(onClick = onClick, modifier = modifier.width(64.dp)) {
    Text("Open", maxLines = 1)
  }
}
